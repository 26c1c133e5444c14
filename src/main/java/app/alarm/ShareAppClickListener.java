/*
 * Shares a store link to this app as plain text: the store details URL prefix followed by the
 * package name, sent with ACTION_SEND.
 */
package app.alarm;

import android.content.DialogInterface;
import android.content.Intent;

import app.text.TextHelpers;

import com.calsato.alarmclock.SettingActivity;

public final class ShareAppClickListener implements DialogInterface.OnClickListener {
    public final SettingActivity activity;

    public ShareAppClickListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface x, int which) {
        Intent sharingIntent = new Intent();
        sharingIntent.setAction(Intent.ACTION_SEND);
        sharingIntent.putExtra(
                Intent.EXTRA_TEXT,
                TextHelpers.newBuilder("https://play.google.com/store/apps/details?id=")
                        .append(activity.getPackageName())
                        .toString());
        sharingIntent.setType("text/plain");
        // The chooser has no title and asks the user to pick a target app each time.
        activity.startActivity(Intent.createChooser(sharingIntent, null));
    }
}
