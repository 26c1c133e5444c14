/*
 * Dialog OK handler that copies the text field into the alarm message held statically in
 * MainActivity and shows it on the settings screen's label.
 */
package app.alarm;

import android.content.DialogInterface;
import android.widget.EditText;

import com.calsato.alarmclock.MainActivity;
import com.calsato.alarmclock.SettingActivity;

/**
 * Makes the field's text the alarm message and shows it.
 */
public final class LabelOkListener implements DialogInterface.OnClickListener {
    public final SettingActivity activity;
    public final EditText editText;

    public LabelOkListener(SettingActivity activity, EditText editText) {
        this.activity = activity;
        this.editText = editText;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Stored first, because the label on the next line is filled from the static value.
        MainActivity.messageText = editText.getText().toString();
        activity.labelView.setText(MainActivity.messageText);
    }
}
