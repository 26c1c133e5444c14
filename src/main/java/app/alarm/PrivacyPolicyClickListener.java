/*
 * Dialog-button handler for the privacy policy. The URL comes from a string resource and is handed
 * to WebViewerActivity as an intent extra, behind the connectivity check described below.
 */
package app.alarm;

import android.content.DialogInterface;
import android.content.Intent;
import android.widget.Toast;

import com.calsato.alarmclock.R;
import com.calsato.alarmclock.SettingActivity;
import com.calsato.alarmclock.WebViewerActivity;

public final class PrivacyPolicyClickListener implements DialogInterface.OnClickListener {
    public final SettingActivity activity;

    public PrivacyPolicyClickListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        String url = activity.getString(R.string.app_url_policy);
        // Opens the policy in WebViewerActivity only when AlarmHelpers.isOnline returns true for the URL.
        // Otherwise it shows a connection toast.
        if (AlarmHelpers.isOnline(activity.appContext, url)) {
            // Built with the application context but started from the activity.
            Intent webPage = new Intent(activity.getApplicationContext(), WebViewerActivity.class);
            // The extra key "pUrl" is the name any reader of this intent must use.
            webPage.putExtra("pUrl", url);
            activity.startActivity(webPage);
        } else {
            Toast.makeText(
                    activity.getApplicationContext(),
                    "Slow or no internet connection.",
                    Toast.LENGTH_LONG).show();
        }
    }
}
