package app.alarm;

import android.content.DialogInterface;

/**
 * Stateless shared instance whose only effect is dismissing the dialog.
 */
public final class MoreAppsCancelListener implements DialogInterface.OnClickListener {
    public static final MoreAppsCancelListener instance = new MoreAppsCancelListener();

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
