/*
 * Dialog OK handler that sends a view intent for the store page address kept in a string resource,
 * so whatever handles such links opens the page.
 */
package app.alarm;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.calsato.alarmclock.R;
import com.calsato.alarmclock.SettingActivity;

/**
 * Opens the store page in a browser.
 */
public final class MoreAppsOkListener implements DialogInterface.OnClickListener {
    public final SettingActivity activity;

    public MoreAppsOkListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // The address is read from resources on each click.
        Uri storePage = Uri.parse(activity.getString(R.string.app_url_more_apps));
        activity.startActivity(new Intent(Intent.ACTION_VIEW, storePage));
    }
}
