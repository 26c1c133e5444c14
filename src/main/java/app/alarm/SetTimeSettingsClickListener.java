/*
 * Settings-screen counterpart of SetTimeClickListener. It converts the picker's 24-hour value into
 * the same 12-hour text and writes it to MainActivity.timeText and the settings timeView. It does
 * not arm the alarm or write preferences.
 */
package app.alarm;

import android.content.DialogInterface;
import android.os.Build;
import android.widget.TimePicker;

import com.calsato.alarmclock.MainActivity;
import com.calsato.alarmclock.SettingActivity;

public final class SetTimeSettingsClickListener implements DialogInterface.OnClickListener {
    public final SettingActivity activity;

    public final TimePicker timePicker;

    public SetTimeSettingsClickListener(SettingActivity activity, TimePicker timePicker) {
        this.activity = activity;
        this.timePicker = timePicker;
    }

    @Override
    public final void onClick(DialogInterface x, int which) {
        int hours;
        int minutes;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            hours = timePicker.getHour();
            minutes = timePicker.getMinute();
        } else {
            hours = timePicker.getCurrentHour();
            minutes = timePicker.getCurrentMinute();
        }
        // Example: 18:40 gives "PM" with hour 6, and 12:00 gives "PM" with hour 0.
        String amPm = hours >= 12 ? "PM" : "AM";
        hours = (hours < 12) ? hours : hours - 12;
        String time = AlarmHelpers.twoDigits(AlarmHelpers.twelveHour(hours)) + ":" + AlarmHelpers.twoDigits(minutes) + " " + amPm;
        MainActivity.timeText = time;
        activity.timeView.setText(time);
    }
}
