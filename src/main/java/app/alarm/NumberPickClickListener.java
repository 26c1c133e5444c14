/*
 * Applies a snooze choice: it shows values[0] in snoozeView and parses its digits into
 * MainActivity.snoozeMinutes. A null first value leaves both unchanged.
 */
package app.alarm;

import android.content.DialogInterface;

import com.calsato.alarmclock.MainActivity;
import com.calsato.alarmclock.SettingActivity;

public final class NumberPickClickListener implements DialogInterface.OnClickListener {

    public final SettingActivity activity;

    /**
     * Only element 0 is read, and only at click time, so writes made to the array after
     * construction are seen.
     */
    public final String[] values;

    public NumberPickClickListener(SettingActivity activity, String[] values) {
        this.activity = activity;
        this.values = values;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        if (values[0] != null) {
            activity.snoozeView.setText(values[0]);
            String digitOnly = values[0].replaceAll("[^\\d]", " ");
            digitOnly = digitOnly.trim();
            digitOnly = digitOnly.replaceAll(" +", " ");
            // Example: "10 min" becomes "10" and sets 10, while text with no digits yields -1.
            digitOnly = digitOnly.equals("") ? "-1" : digitOnly;
            MainActivity.snoozeMinutes = Integer.parseInt(digitOnly);
        }
    }
}
