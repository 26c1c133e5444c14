/*
 * Shared stateless dialog-button handler that dismisses its dialog and ignores which button was
 * pressed; it behaves exactly like DismissOnlyClickListener.
 */
package app.alarm;

import android.content.DialogInterface;

import com.calsato.alarmclock.SettingActivity;

public final class DismissClickListener implements DialogInterface.OnClickListener {
    /**
     * One instance serves every dialog because the listener keeps no state.
     */
    public static final DismissClickListener instance = new DismissClickListener();

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Static read only; the value is not used.
        int state = SettingActivity.NONE;
        dialog.dismiss();
    }
}
