/*
 * Blocking loop for a thread other than the handler's: while activity.running is true it sleeps
 * one second and posts a new ClockUpdater; exceptions, interrupts included, are ignored.
 */
package app.alarm;

import com.calsato.alarmclock.MainActivity;

public final class ClockTicker implements Runnable {
    public final MainActivity activity;

    public ClockTicker(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        while (true) {
            // Checked before sleeping, so one more post can follow running turning false.
            if (!activity.running) {
                return;
            }
            try {
                Thread.sleep(1000L);
                activity.handler.post(new ClockUpdater(activity));
            } catch (Exception exc) {
            }
        }
    }
}
