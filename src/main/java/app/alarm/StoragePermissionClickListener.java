/*
 * Dialog button that dismisses the dialog and then requests READ_EXTERNAL_STORAGE; the answer
 * reaches the activity's onRequestPermissionsResult under request code 2588.
 */
package app.alarm;

import android.Manifest;
import android.content.DialogInterface;

import com.calsato.alarmclock.SetAlarmActivity;

public final class StoragePermissionClickListener implements DialogInterface.OnClickListener {

    public final SetAlarmActivity activity;

    public StoragePermissionClickListener(SetAlarmActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface x, int which) {
        x.dismiss();
        activity.requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 2588);
    }
}
