/*
 * Drives the main screen as a user would: the ticking clock, setting, snoozing and toggling the
 * alarm, the sound service it starts, sharing, the Settings menu and the ad views. Cases that
 * depend on time place the local clock with setClock, then either wait for real clock ticks or run
 * a ClockUpdater directly. Results are read from the screen's views, MainActivity's statics and
 * the stored preferences.
 */
package com.calsato.alarmclock;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.media.MediaPlayer;
import android.os.Vibrator;
import android.view.View;

import app.alarm.AdManager;
import app.alarm.BannerAdLoader;
import app.alarm.ClockUpdater;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

public class MainScreenTest extends AppTest {

    @Test
    public void clockShowsDateDayAndTimeEverySecond() throws Exception {
        // 21:41 is 09:41 PM on the 12-hour clock, so the screen shows "09:41" with ".PM"; the
        // clock starts at :30 seconds, so the seconds read :3x for the next few ticks.
        setClock(21, 41);
        MainActivity main = launchMain();
        tick();
        Date now = new Date();
        assertEquals(new SimpleDateFormat("MM-d-yyyy").format(now), main.dateView.getText().toString());
        assertEquals(new SimpleDateFormat("EEEE", Locale.US).format(now), main.dayView.getText().toString());
        assertEquals("09:41", main.hourMinView.getText().toString());
        assertEquals(".PM", main.amPmView.getText().toString());
        String second = main.secondView.getText().toString();
        assertTrue(second, second.matches(":3[0-9]"));
        assertNotEquals(Typeface.DEFAULT, main.hourMinView.getTypeface());
        // A first start with no saved settings stores these defaults: alarm at 05:00 AM, the
        // greeting message, the built-in Normal sound, volume 100, snooze 5 and vibrate on.
        assertEquals("05:00 AM", main.alarmTimeView.getText().toString());
        assertEquals("05:00 AM", pref(R.string.dataTime));
        assertEquals("Good Morning!", pref(R.string.dataMessage));
        assertEquals("alarm/Sound/Normal.mp3", pref(R.string.dataSound));
        assertEquals(100, pref(R.string.dataVolume));
        assertEquals(5, pref(R.string.dataSnooze));
        assertEquals(true, pref(R.string.dataVibrate));
        assertEquals(View.VISIBLE, main.bannerContainer.getVisibility());
        tick();
        assertNotEquals(second, main.secondView.getText().toString());
    }

    @Test
    public void setButtonSetsTheAlarmTimeOnOkOnly() {
        MainActivity main = launchMain();
        // The alarm is switched off first, so the later OK can be seen turning it back on.
        main.offButton.performClick();
        main.findViewById(R.id.btnSet).performClick();
        pickTime(14, 7);
        // Cancel leaves both the shown time and the off state unchanged.
        press(AlertDialog.BUTTON_NEGATIVE);
        assertEquals("05:00 AM", main.alarmTimeView.getText().toString());
        assertEquals(0, MainActivity.alarmState);

        main.findViewById(R.id.btnSet).performClick();
        pickTime(14, 7);
        press(AlertDialog.BUTTON_POSITIVE);
        // 14:07 becomes 02:07 PM and is written to the view, the static and the preferences alike.
        assertEquals("02:07 PM", main.alarmTimeView.getText().toString());
        assertEquals("02:07 PM", MainActivity.timeText);
        assertEquals("02:07 PM", pref(R.string.dataTime));
        assertEquals(1, MainActivity.alarmState);
        assertEquals(R.drawable.ic_baseline_alarm_on_24, resourceOf(main.offButton.getDrawable()));
    }

    @Test
    public void alarmRingsAtItsTime() throws Exception {
        // 05:00 matches the default alarm time, so the first tick starts the sound service.
        setClock(5, 0);
        MainActivity main = launchMain();
        tick();
        AlarmSoundService service = createService();
        assertTrue(service.player.isPlaying());
        assertTrue(service.player.isLooping());
        assertTrue(AlarmSoundService.playing);
        assertTrue(shadowOf((Vibrator) app.getSystemService(Context.VIBRATOR_SERVICE)).isVibrating());
        assertEquals(View.VISIBLE, main.snoozeButton.getVisibility());
        assertEquals(View.VISIBLE, main.messageView.getVisibility());
        assertEquals("Good Morning!", main.messageView.getText().toString());
        tick();
        // While the alarm rings, a later tick hides the banner and draws the time in a colour
        // other than #07F810.
        assertEquals(View.INVISIBLE, main.bannerContainer.getVisibility());
        assertNotEquals(Color.parseColor("#07F810"), main.hourMinView.getCurrentTextColor());
    }

    @Test
    public void soundThatCannotPlayLeavesTheServiceQuietAndReleased() {
        launchMain();
        // With no media info, every source fails to prepare: a missing asset, a content URI and an
        // existing asset.
        ShadowMediaPlayer.setMediaInfoProvider(source -> null);
        for (String path : new String[] {"alarm/Sound/Missing.mp3", "content://media/Music/1", "alarm/Sound/Normal.mp3"}) {
            MainActivity.soundPath = path;
            ServiceController<AlarmSoundService> controller = Robolectric.buildService(AlarmSoundService.class).create();
            MediaPlayer player = controller.get().player;
            assertFalse(AlarmSoundService.playing);
            controller.destroy();
            // After the service is destroyed, the player is either never created or released to
            // the END state.
            assertTrue(player == null || shadowOf(player).getState() == ShadowMediaPlayer.State.END);
        }
        // Across the three failing paths, exactly two log entries appear under the service's tag.
        assertEquals(2, ShadowLog.getLogsForTag("AlarmSoundService").size());
    }

    @Test
    public void snoozeStopsTheSoundAndMovesTheAlarm() throws Exception {
        setClock(5, 0);
        MainActivity main = launchMain();
        tick();
        createService();
        main.snoozeButton.performClick();
        // Snooze adds the default 5 minutes to the current time, so 05:00 gives 05:05 AM.
        assertEquals("05:05 AM", main.alarmTimeView.getText().toString());
        assertEquals("05:05 AM", MainActivity.timeText);
        assertEquals(AlarmSoundService.class.getName(),
                shadowOf(app).getNextStoppedService().getComponent().getClassName());
        assertEquals(View.INVISIBLE, main.snoozeButton.getVisibility());
        assertEquals(View.INVISIBLE, main.messageView.getVisibility());
    }

    @Test
    public void snoozeCrossesHourNoonAndMidnight() {
        MainActivity main = launchMain();
        // Snooze counts from the clock, not from the alarm time: 10:58 plus 5 crosses the hour to
        // 11:03 AM, 11:57 crosses noon to 12:02 PM, and 23:57 crosses midnight to 00:02, shown as
        // 12:02 AM.
        int[][] cases = {{10, 58}, {11, 57}, {23, 57}};
        String[] expected = {"11:03 AM", "12:02 PM", "12:02 AM"};
        for (int i = 0; i < cases.length; i++) {
            setClock(cases[i][0], cases[i][1]);
            main.snoozeButton.performClick();
            assertEquals(expected[i], main.alarmTimeView.getText().toString());
        }
    }

    @Test
    public void offButtonTogglesTheAlarm() {
        MainActivity main = launchMain();
        // Off swaps the icon, shows a toast and stops the sound service; a second click turns the
        // alarm on and swaps the icon back.
        main.offButton.performClick();
        assertEquals(0, MainActivity.alarmState);
        assertEquals(R.drawable.ic_baseline_alarm_off_24, resourceOf(main.offButton.getDrawable()));
        assertEquals("Alarm OFF", ShadowToast.getTextOfLatestToast());
        assertEquals(AlarmSoundService.class.getName(),
                shadowOf(app).getNextStoppedService().getComponent().getClassName());
        main.offButton.performClick();
        assertEquals(1, MainActivity.alarmState);
        assertEquals(R.drawable.ic_baseline_alarm_on_24, resourceOf(main.offButton.getDrawable()));
        assertEquals("Alarm ON", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void shareSendsTheStoreLink() {
        SettingActivity settings = openSettings();
        // The main screen's menu item and the settings row must both send a chooser wrapping a
        // plain-text share of the store link.
        shadowOf(mainController.get()).clickMenuItem(R.id.shareapp);
        assertShared(shadowOf(app).getNextStartedActivity());
        tapRow(settings, "Share this app");
        press(AlertDialog.BUTTON_POSITIVE);
        assertShared(shadowOf(app).getNextStartedActivity());
    }

    static void assertShared(Intent chooser) {
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("text/plain", share.getType());
        assertEquals("https://play.google.com/store/apps/details?id=com.calsato.alarmclock",
                share.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void settingOpensThroughTheInterstitialOrDirectly() {
        MainActivity main = launchMain();
        // The interstitial loaded at start is used up by the first menu click, which leaves
        // alarmState at 1. The second click, with no interstitial loaded, sets alarmState to 0,
        // and idling loads a new one.
        assertNotNull(AdManager.interstitialAd);
        shadowOf(main).clickMenuItem(R.id.setting);
        assertNull(AdManager.interstitialAd);
        follow(SettingActivity.class);
        assertEquals(1, MainActivity.alarmState);

        shadowOf(main).clickMenuItem(R.id.setting);
        follow(SettingActivity.class);
        assertEquals(0, MainActivity.alarmState);
        idle();
        assertNotNull(AdManager.interstitialAd);
    }

    @Test
    public void adsLoadOnStart() {
        MainActivity main = launchMain();
        assertSame(AdManager.bannerAd, main.bannerContainer.getChildAt(0));
        assertNotNull(AdManager.bannerAd.adHolder.loadedAd);
        assertEquals(app.getString(R.string.admob_ban_ad), AdManager.bannerAd.adUnitId);
        // The expected banner width is the screen width in dp: pixels divided by density, rounded.
        int widthDp = Math.round(app.getResources().getDisplayMetrics().widthPixels
                / app.getResources().getDisplayMetrics().density);
        assertEquals(widthDp, AdManager.bannerAd.adSize.width);
        assertNotNull(AdManager.interstitialAd);
        assertEquals(app.getString(R.string.admob_int_ad), AdManager.interstitialAd.adUnitId);
    }

    @Test
    public void bannerHeightFollowsTheWidthBands() {
        MainActivity main = launchMain();
        String[] screens = {"w360dp-h640dp", "w480dp-h800dp", "w600dp-h900dp", "w640dp-h900dp",
                "w800dp-h1280dp", "w400dp-h300dp"};
        // Expected banner heights in dp, one per screen; the last screen is wider than it is tall.
        int[] heights = {56, 68, 77, 81, 90, 50};
        for (int i = 0; i < screens.length; i++) {
            RuntimeEnvironment.setQualifiers(screens[i]);
            new BannerAdLoader(main.bannerContainer, main).run();
            assertEquals(screens[i], heights[i], AdManager.bannerAd.adSize.height);
        }
    }

    @Test
    public void alarmTimeTextUsesTheTwelveHourClock() {
        SettingActivity settings = openSettings();
        MainActivity main = mainController.get();
        int[][] times = {{0, 5}, {12, 30}, {9, 7}};
        // Hour 0 shows as 12 AM and hour 12 as 12 PM. Each time is checked in the main dialog, in
        // the settings dialog and on the clock, which prints a dot before AM or PM, as in "12:05
        // .AM".
        String[] expected = {"12:05 AM", "12:30 PM", "09:07 AM"};
        for (int i = 0; i < times.length; i++) {
            main.findViewById(R.id.btnSet).performClick();
            pickTime(times[i][0], times[i][1]);
            press(AlertDialog.BUTTON_POSITIVE);
            assertEquals(expected[i], main.alarmTimeView.getText().toString());

            tapRow(settings, "Alarm time");
            pickTime(times[i][0], times[i][1]);
            press(AlertDialog.BUTTON_POSITIVE);
            assertEquals(expected[i], settings.timeView.getText().toString());

            setClock(times[i][0], times[i][1]);
            new ClockUpdater(main).run();
            String shown = main.hourMinView.getText() + " " + main.amPmView.getText();
            assertEquals(expected[i].replace(" ", " ."), shown);
        }
    }

    @Test
    public void alarmStartsOnlyWhenOnAtItsTimeAndNotRinging() {
        setClock(7, 15);
        MainActivity main = launchMain();
        // The alarm time goes straight into the view, one minute ahead of the 07:15 clock, so
        // nothing may start.
        main.alarmTimeView.setText("07:16 AM");
        new ClockUpdater(main).run();
        assertNull(shadowOf(app).getNextStartedService());

        main.alarmTimeView.setText("07:15 AM");
        // The time matches but a sound is already playing, so nothing starts.
        AlarmSoundService.playing = true;
        new ClockUpdater(main).run();
        assertNull(shadowOf(app).getNextStartedService());

        AlarmSoundService.playing = false;
        // The time matches but the alarm is off, so nothing starts; switching it back on lets the
        // next run start the service.
        main.offButton.performClick();
        new ClockUpdater(main).run();
        assertNull(shadowOf(app).getNextStartedService());

        main.offButton.performClick();
        new ClockUpdater(main).run();
        createService();
        assertEquals(View.VISIBLE, main.snoozeButton.getVisibility());
    }
}
