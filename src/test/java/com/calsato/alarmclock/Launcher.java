package com.calsato.alarmclock;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start, not a test: runs the app in its host, Robolectric. It starts the manifest's launcher
 * activity, lets its clock tick for a few seconds and prints what the main screen shows.
 * Run with: mvn -q test-compile exec:exec@start
 */
@RunWith(RobolectricTestRunner.class)
public class Launcher {
    public static void main(String[] args) {
        System.exit(JUnitCore.runClasses(Launcher.class).wasSuccessful() ? 0 : 1);
    }

    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Class<? extends Activity> launcher =
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        MainActivity main = (MainActivity) Robolectric.buildActivity(launcher, launch).setup().get();
        for (int tick = 0; tick < 5; tick++) {
            Thread.sleep(1000);
            shadowOf(Looper.getMainLooper()).idle();
            System.out.println(main.dateView.getText() + "  " + main.dayView.getText() + "  "
                    + main.hourMinView.getText() + main.secondView.getText() + " "
                    + main.amPmView.getText() + "   alarm " + main.alarmTimeView.getText());
        }
        main.running = false;
    }
}
