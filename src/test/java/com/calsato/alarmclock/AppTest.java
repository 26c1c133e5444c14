/*
 * Shared base for the app's Robolectric checks. It resets the app's static state before each test,
 * launches activities and the sound service the way the app requests them, and tears them down
 * afterwards. Every launched controller is kept in started, so closeApp can destroy them all and
 * tests can reach earlier screens by index. Helpers drive dialogs, rows and the main looper, and
 * setClock moves local time by swapping the default time zone, which closeApp restores.
 */
package com.calsato.alarmclock;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.TimePicker;

import app.alarm.AdManager;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.util.ArrayList;
import java.util.List;
import java.util.SimpleTimeZone;
import java.util.TimeZone;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Starts the app as its users do and plays the host's part where Robolectric leaves it out. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    static final TimeZone ZONE = TimeZone.getDefault();
    static final long DAY = 24 * 3600_000L;
    final Application app = RuntimeEnvironment.getApplication();
    final List<ActivityController<?>> started = new ArrayList<>();
    ActivityController<MainActivity> mainController;

    @Before
    public void resetStatics() {
        // The app keeps its state in statics, which outlive one test.
        MainActivity.alarmState = 1;
        AlarmSoundService.playing = false;
        AdManager.interstitialAd = null;
        // Any media source reports a 1000 ms duration and prepares at once, so players can start
        // without real files; one test replaces this with a provider that makes every source fail.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
    }

    @After
    public void closeApp() {
        for (ActivityController<?> controller : started) {
            controller.destroy();
        }
        // setClock changes the JVM-wide default zone, so it is put back here or later tests would
        // see a shifted clock.
        TimeZone.setDefault(ZONE);
    }

    <T extends Activity> T launch(Class<T> type, Intent intent) {
        // setup runs the activity through create, start, resume and visible; idle then runs
        // whatever those steps posted to the main looper.
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        started.add(controller);
        idle();
        return controller.get();
    }

    MainActivity launchMain() {
        MainActivity activity = launch(MainActivity.class, null);
        // launch has just added this activity's controller as the last entry, so the unchecked
        // cast matches.
        mainController = (ActivityController<MainActivity>) started.get(started.size() - 1);
        return activity;
    }

    /** Starts the activity that the app asked for last. */
    <T extends Activity> T follow(Class<T> type) {
        // Takes the next intent off the app's queue of started activities, so each call consumes
        // one request.
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return launch(type, intent);
    }

    /** Main screen, menu, Settings. */
    SettingActivity openSettings() {
        shadowOf(launchMain()).clickMenuItem(R.id.setting);
        return follow(SettingActivity.class);
    }

    /** Creates the sound service from the intent that the app started it with. */
    AlarmSoundService createService() {
        Intent intent = shadowOf(app).getNextStartedService();
        assertEquals(AlarmSoundService.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildService(AlarmSoundService.class, intent).create().get();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits for the clock thread's next tick on the main screen. */
    void tick() throws InterruptedException {
        String second = mainController.get().secondView.getText().toString();
        // Polls up to 50 times, 100 ms apart (about five seconds), idling the main looper each
        // time so the clock's posted update can reach the view, and stops early once the seconds
        // text changes.
        for (int wait = 0; wait < 50 && second.equals(mainController.get().secondView.getText().toString()); wait++) {
            Thread.sleep(100);
            idle();
        }
    }

    /** Moves the local time to hour:minute:30 today, through the default time zone. */
    static void setClock(int hour, int minute) {
        // Target local time of day in ms minus the current UTC time of day: 21:41:30 is 78,090,000
        // ms, and at 08:00 UTC (28,800,000) the raw offset is 49,290,000.
        long offset = ((hour * 60L + minute) * 60 + 30) * 1000 - System.currentTimeMillis() % DAY;
        // Folds the offset into half a day either side of zero: (49,290,000 + 43,200,000) mod
        // 86,400,000 is 6,090,000, and minus 43,200,000 gives -37,110,000. The :30 seconds leave
        // half a minute before the minute turns over.
        offset = Math.floorMod(offset + DAY / 2, DAY) - DAY / 2;
        TimeZone.setDefault(new SimpleTimeZone((int) offset, "Test"));
    }

    /** Taps the row that shows the label. */
    static void tapRow(Activity activity, String label) {
        ArrayList<View> found = new ArrayList<>();
        // Matches views whose text contains the label, ignoring case; the first match's parent row
        // gets the click, and no match at all throws.
        activity.getWindow().getDecorView().findViewsWithText(found, label, View.FIND_VIEWS_WITH_TEXT);
        ((View) found.get(0).getParent()).performClick();
    }

    static AlertDialog dialog() {
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    /** Sets the time picker of the open dialog. */
    static void pickTime(int hour, int minute) {
        TimePicker picker = dialog().findViewById(R.id.timePicker1);
        picker.setHour(hour);
        picker.setMinute(minute);
    }

    static void press(int button) {
        dialog().getButton(button).performClick();
        idle();
    }

    Object pref(int key) {
        // The key is the resource ID's decimal number, not the resource's string.
        return PreferenceManager.getDefaultSharedPreferences(app).getAll().get(String.valueOf(key));
    }

    static int resourceOf(Drawable drawable) {
        return shadowOf(drawable).getCreatedFromResId();
    }
}
