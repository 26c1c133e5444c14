/*
 * Shared dialog-button handler whose click does nothing beyond an unused static read; it neither
 * dismisses the dialog nor changes any state.
 */
package app.alarm;

import android.content.DialogInterface;

import com.calsato.alarmclock.SettingActivity;

public final class NoOpClickListener implements DialogInterface.OnClickListener {
    public static final NoOpClickListener instance = new NoOpClickListener();

    @Override
    public final void onClick(DialogInterface x, int which) {
        // Static read only; the value is not used.
        int state = SettingActivity.NONE;
    }
}
