package app.alarm;

import android.content.DialogInterface;

/**
 * Stores the picked item in slot 0, where NumberPickClickListener reads it on OK.
 */
public final class SnoozeChoiceListener implements DialogInterface.OnClickListener {
    public final String[] selection;
    public final String[] items;

    public SnoozeChoiceListener(String[] selection, String[] items) {
        this.selection = selection;
        this.items = items;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        selection[0] = items[which];
    }
}
