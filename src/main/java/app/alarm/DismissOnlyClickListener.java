/*
 * Shared stateless dialog-button handler: any button dismisses the dialog and which is ignored,
 * the same behaviour as DismissClickListener.
 */
package app.alarm;

import android.content.DialogInterface;

import com.calsato.alarmclock.SettingActivity;

public final class DismissOnlyClickListener implements DialogInterface.OnClickListener {
    /**
     * Reused across dialogs since the listener holds no fields.
     */
    public static final DismissOnlyClickListener instance = new DismissOnlyClickListener();

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Static read only; the value is not used.
        int state = SettingActivity.NONE;
        dialog.dismiss();
    }
}
