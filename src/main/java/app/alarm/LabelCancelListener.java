package app.alarm;

import android.content.DialogInterface;

/**
 * Stateless shared instance whose only effect is dismissing the dialog.
 */
public final class LabelCancelListener implements DialogInterface.OnClickListener {
    public static final LabelCancelListener instance = new LabelCancelListener();

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
