package app.alarm;

import android.content.DialogInterface;

/**
 * Stateless shared instance whose only effect is dismissing the dialog.
 */
public final class SnoozeCancelListener implements DialogInterface.OnClickListener {
    public static final SnoozeCancelListener instance = new SnoozeCancelListener();

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
