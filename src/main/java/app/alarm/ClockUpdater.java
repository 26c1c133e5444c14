/*
 * Runs one clock tick on the activity's handler. It reads the time once and writes the date,
 * weekday, hour:minute, seconds and AM/PM into the activity's views and current* fields. It starts
 * the alarm when the displayed time equals alarmTimeView. While AlarmSoundService.playing is true
 * it hides the banner and recolours the time each tick; otherwise it restores the banner and the
 * fixed colour.
 */
package app.alarm;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;

import app.text.TextHelpers;

import com.calsato.alarmclock.AlarmSoundService;
import com.calsato.alarmclock.MainActivity;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.Random;

public final class ClockUpdater implements Runnable {
    public final MainActivity activity;

    public ClockUpdater(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        // The month is zero-padded and the day is not; this formatter uses the default locale.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MM-d-yyyy");
        Calendar calander = Calendar.getInstance();
        activity.dateView.setText(simpleDateFormat.format(calander.getTime()));
        // Locale.US keeps the weekday name in English whatever the device locale.
        SimpleDateFormat keyDay = new SimpleDateFormat("EEEE", Locale.US);
        String day = keyDay.format(calander.getTime());
        activity.dayView.setText(day);
        // Calendar.HOUR runs 0 to 11 with AM_PM separate, the same range SetTimeClickListener
        // passes to twelveHour. Both time strings therefore come from the same helpers on like
        // inputs.
        activity.currentHour = calander.get(Calendar.HOUR);
        activity.currentMinute = calander.get(Calendar.MINUTE);
        activity.currentSecond = calander.get(Calendar.SECOND);
        activity.currentAmPm = calander.get(Calendar.AM_PM);
        int hour = AlarmHelpers.twelveHour(activity.currentHour);
        String amPm = activity.currentAmPm == Calendar.AM ? "am" : "pm";
        String currentTime = AlarmHelpers.twoDigits(hour) + ":" + AlarmHelpers.twoDigits(activity.currentMinute);
        activity.hourMinView.setText(currentTime);
        activity.secondView.setText(TextHelpers.newBuilder(":")
                                            .append(AlarmHelpers.twoDigits(activity.currentSecond))
                                            .toString());
        activity.amPmView.setText(TextHelpers.newBuilder(".")
                                          .append(amPm.toUpperCase())
                                          .toString());

        // Rebuilt from the views with the dot dropped: "07:30" and ".PM" give "07:30 PM". Seconds
        // are excluded, so the match holds for the whole minute. The playing check keeps it from
        // restarting the service while ringing.
        String currentTimeNow =
                activity.hourMinView.getText().toString() + " " +
                        activity.amPmView.getText().toString().replace(".", "");
        if (!AlarmSoundService.playing) {
            // alarmState 1 is the armed state that SetTimeClickListener sets.
            if (MainActivity.alarmState == 1) {
                if (currentTimeNow.equals(activity.alarmTimeView.getText().toString())) {
                    MainActivity.looping = Boolean.TRUE;
                    Intent alarmServiceIntent = new Intent(activity.appContext, AlarmSoundService.class);
                    activity.appContext.startService(alarmServiceIntent);
                    activity.snoozeButton.setVisibility(View.VISIBLE);
                    activity.bannerContainer.setVisibility(View.INVISIBLE);
                    activity.messageView.setVisibility(View.VISIBLE);
                    activity.messageView.setText(MainActivity.messageText);
                    activity.messageView.setSelected(true);
                }
            }
        }
        if (AlarmSoundService.playing) {
            activity.bannerContainer.setVisibility(View.INVISIBLE);
            // While ringing, the clock text gets a random colour on every tick.
            Random rn = new Random();
            int answer = Color.argb(0xff,
                    rn.nextInt(0x100), rn.nextInt(0x100), rn.nextInt(0x100));
            activity.hourMinView.setTextColor(answer);
            // blinkState flips between 0 and 1 on each ringing tick and is reset to 0 when idle.
            if (activity.blinkState == 0) {
                activity.blinkState = 1;
            } else {
                activity.blinkState = 0;
            }
        } else {
            activity.bannerContainer.setVisibility(View.VISIBLE);
            activity.blinkState = 0;
            activity.hourMinView.setTextColor(Color.parseColor("#07F810"));
        }
    }
}
