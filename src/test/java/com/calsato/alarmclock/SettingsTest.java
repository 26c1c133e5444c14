/*
 * Drives the settings screen through its dialogs, vibrate switch and volume bar, and checks that
 * each choice reaches both the static fields of MainActivity and the matching text on the settings
 * screen. Cancelled dialogs keep the earlier value. Other tests check that leaving the screen
 * writes choices to preferences that the next launch of the main screen reads back, that a picked
 * alarm time shows on the main screen and rings, and that the privacy policy opens only while a
 * network is active.
 */
package com.calsato.alarmclock;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.net.ConnectivityManager;
import android.view.Menu;
import android.widget.EditText;

import org.junit.Test;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

public class SettingsTest extends AppTest {

    @Test
    public void labelDialogSetsTheMessageOnOkOnly() {
        SettingActivity settings = openSettings();
        tapRow(settings, "Alarm message");
        ((EditText) dialog().findViewById(R.id.editText)).setText("Wake up");
        // The negative button discards the typed text, so the static message and the label both
        // keep the default "Good Morning!".
        press(AlertDialog.BUTTON_NEGATIVE);
        assertEquals("Good Morning!", MainActivity.messageText);
        assertEquals("Good Morning!", settings.labelView.getText().toString());

        tapRow(settings, "Alarm message");
        ((EditText) dialog().findViewById(R.id.editText)).setText("Wake up");
        press(AlertDialog.BUTTON_POSITIVE);
        assertEquals("Wake up", MainActivity.messageText);
        assertEquals("Wake up", settings.labelView.getText().toString());
    }

    @Test
    public void timeFromSettingsShowsOnTheMainScreenAndRings() throws Exception {
        // The clock and the picked alarm time are both 6:30, so the alarm is already due and the
        // single tick below is expected to start the player.
        setClock(6, 30);
        SettingActivity settings = openSettings();
        // The main screen is paused while settings is open, and its time label is checked only
        // after the resume below.
        mainController.pause();
        tapRow(settings, "Alarm time");
        pickTime(6, 30);
        press(AlertDialog.BUTTON_POSITIVE);
        assertEquals("06:30 AM", settings.timeView.getText().toString());
        settings.onBackPressed();
        assertTrue(settings.isFinishing());
        mainController.resume();
        assertEquals("06:30 AM", mainController.get().alarmTimeView.getText().toString());
        tick();
        assertTrue(createService().player.isPlaying());
    }

    @Test
    public void snoozeDialogSetsTheMinutesOnlyWithAChoice() {
        SettingActivity settings = openSettings();
        tapRow(settings, "Snooze duration");
        // Pressing OK without choosing an item keeps the default of 5 minutes.
        press(AlertDialog.BUTTON_POSITIVE);
        assertEquals(5, MainActivity.snoozeMinutes);
        assertEquals("5 minutes", settings.snoozeView.getText().toString());

        tapRow(settings, "Snooze duration");
        shadowOf(dialog()).clickOnItem(2);
        // Item 2 is chosen but then cancelled, so the snooze stays at 5.
        press(AlertDialog.BUTTON_NEGATIVE);
        assertEquals(5, MainActivity.snoozeMinutes);

        tapRow(settings, "Snooze duration");
        // Item 1 maps to 10 minutes, which the field and label show after OK.
        shadowOf(dialog()).clickOnItem(1);
        press(AlertDialog.BUTTON_POSITIVE);
        assertEquals(10, MainActivity.snoozeMinutes);
        assertEquals("10 minutes", settings.snoozeView.getText().toString());
    }

    @Test
    public void vibrateSwitchAndVolumeBarSetTheirSettings() {
        SettingActivity settings = openSettings();
        // One click turns vibrate off, so it starts on.
        settings.vibrateSwitch.performClick();
        assertFalse(MainActivity.vibrate);
        settings.volumeBar.setProgress(40);
        assertEquals(40, MainActivity.volume);
        assertEquals("Volume(40%)", settings.volumeView.getText().toString());
        AudioManager audio = (AudioManager) app.getSystemService(Context.AUDIO_SERVICE);
        // The device volume is the stream maximum scaled by the percentage with integer division:
        // for a maximum of 15, 15 * 40 / 100 = 6.
        assertEquals(audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC) * 40 / 100,
                audio.getStreamVolume(AudioManager.STREAM_MUSIC));
    }

    @Test
    public void settingsAreSavedOnBackAndReadAtTheNextLaunch() {
        SettingActivity settings = openSettings();
        settings.vibrateSwitch.performClick();
        settings.volumeBar.setProgress(40);
        tapRow(settings, "Alarm message");
        ((EditText) dialog().findViewById(R.id.editText)).setText("Wake up");
        press(AlertDialog.BUTTON_POSITIVE);
        // The action bar's home item finishes the screen like back, and the preferences are
        // asserted right after, so they must be written by then.
        shadowOf(settings).clickMenuItem(android.R.id.home);
        assertTrue(settings.isFinishing());
        assertEquals(false, pref(R.string.dataVibrate));
        assertEquals(40, pref(R.string.dataVolume));
        assertEquals("Wake up", pref(R.string.dataMessage));

        // The static fields are set to other values first, so the asserts after the launch pass
        // only if it reads the saved preferences.
        MainActivity.vibrate = true;
        MainActivity.volume = 100;
        MainActivity.messageText = null;
        launchMain();
        assertFalse(MainActivity.vibrate);
        assertEquals(40, MainActivity.volume);
        assertEquals("Wake up", MainActivity.messageText);
    }

    @Test
    public void moreAppsOpensTheStorePage() {
        SettingActivity settings = openSettings();
        tapRow(settings, "More apps");
        press(AlertDialog.BUTTON_POSITIVE);
        // The store page opens as an ACTION_VIEW intent whose data is the URL from resources.
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(app.getString(R.string.app_url_more_apps), intent.getDataString());
    }

    @Test
    public void policyOpensInTheWebViewerOnlyWithANetwork() {
        SettingActivity settings = openSettings();
        tapRow(settings, "Privacy policy");
        press(AlertDialog.BUTTON_POSITIVE);
        WebViewerActivity web = follow(WebViewerActivity.class);
        assertEquals(app.getString(R.string.app_url_policy), shadowOf(web.webView).getLastLoadedUrl());
        Menu menu = new RoboMenu(web);
        web.onCreateOptionsMenu(menu);
        // With a network active, the online-state item shows the full-signal icon.
        assertEquals(R.drawable.ic_baseline_signal_cellular_4_bar_24,
                resourceOf(menu.findItem(R.id.online_state).getIcon()));
        web.onBackPressed();
        assertTrue(web.isFinishing());

        // Clearing the active network makes the next policy tap show a toast and start no
        // activity.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE))
                .setActiveNetworkInfo(null);
        tapRow(settings, "Privacy policy");
        press(AlertDialog.BUTTON_POSITIVE);
        assertEquals("Slow or no internet connection.", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(app).getNextStartedActivity());
    }
}
