/*
 * Commits the time picked in MainActivity's dialog as the alarm. It turns the picker's 24-hour
 * value into 12-hour text with AM or PM and shows it in alarmTimeView. It then arms the alarm,
 * stores the text in MainActivity.timeText and the default shared preferences, and stops any
 * ringing sound. ClockUpdater compares alarmTimeView with the live clock on every tick.
 */
package app.alarm;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.TimePicker;

import com.calsato.alarmclock.AlarmSoundService;
import com.calsato.alarmclock.MainActivity;
import com.calsato.alarmclock.R;

public final class SetTimeClickListener implements DialogInterface.OnClickListener {
    public final MainActivity activity;

    public final TimePicker timePicker;

    public SetTimeClickListener(MainActivity activity, TimePicker timePicker) {
        this.activity = activity;
        this.timePicker = timePicker;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        int hours;
        int minutes;
        TimePicker picker = timePicker;
        // getHour and getMinute exist from API 23; older releases use the deprecated getters,
        // which give the same 0 to 23 hour.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            hours = picker.getHour();
            minutes = picker.getMinute();
        } else {
            hours = picker.getCurrentHour();
            minutes = picker.getCurrentMinute();
        }
        String amPm = hours >= 12 ? "PM" : "AM";
        // Example: 13:05 gives "PM" and hour 1, and 0:05 gives "AM" and hour 0, before twelveHour
        // is applied.
        hours = (hours < 12) ? hours : hours - 12;
        String text =
                AlarmHelpers.twoDigits(AlarmHelpers.twelveHour(hours)) + ":" + AlarmHelpers.twoDigits(minutes) + " " + amPm;
        activity.alarmTimeView.setText(text);
        MainActivity.alarmState = 1;
        activity.offButton.setImageResource(R.drawable.ic_baseline_alarm_on_24);
        String timeText = activity.alarmTimeView.getText().toString();
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(activity).edit();
        MainActivity.timeText = timeText;
        // The key is the resource id written as decimal text, so any reader must build the key the
        // same way.
        editor.putString(String.valueOf(R.string.dataTime), timeText);
        editor.apply();
        // Setting a new time also silences a ringing alarm and hides its snooze button and
        // message.
        activity.stopService(new Intent(activity, AlarmSoundService.class));
        activity.snoozeButton.setVisibility(View.INVISIBLE);
        activity.messageView.setVisibility(View.INVISIBLE);
    }
}
