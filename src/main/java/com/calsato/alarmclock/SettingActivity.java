/*
 * Shows the current alarm settings, read from MainActivity's static fields, and lets each one be
 * changed from a row click. Most rows open a dialog; the ringtone row opens the SetAlarmActivity
 * list. onCreate fills every view and attaches the vibrate and volume listeners. Each dialog hands
 * this activity and its input view to a separate listener class bound to OK. Going back stops any
 * sound preview and saves all six settings to default preferences under resource-id keys, the same
 * scheme SetAlarmActivity uses.
 */
package com.calsato.alarmclock;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioManager;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.TimePicker;

import app.alarm.AlarmHelpers;
import app.alarm.DismissClickListener;
import app.alarm.DismissOnlyClickListener;
import app.alarm.LabelOkListener;
import app.alarm.MoreAppsOkListener;
import app.alarm.NoOpClickListener;
import app.alarm.NumberPickClickListener;
import app.alarm.PrivacyPolicyClickListener;
import app.alarm.SetTimeSettingsClickListener;
import app.alarm.ShareAppClickListener;
import app.alarm.SnoozeChoiceListener;
import app.alarm.VibrateCheckListener;
import app.alarm.VolumeChangeListener;

/**
 * Screen for editing the alarm settings
 */
public class SettingActivity extends Activity {
    public static final int NONE = 0;
    /**
     * Each view mirrors one MainActivity setting; all are filled in onCreate, and ringtoneView is
     * refreshed again in onResume.
     */
    public TextView labelView, timeView, ringtoneView, volumeView, snoozeView;
    @SuppressLint("UseSwitchCompatOrMaterialCode")
    public Switch vibrateSwitch;
    public SeekBar volumeBar;

    /**
     * Application context used to load the tinted dialog icons; it is set in onCreate, before any
     * click handler can run.
     */
    public Context appContext;

    @Override
    public void onBackPressed() {
        // Stops a sound preview that may still be playing before the screen closes.
        stopService(new Intent(SettingActivity.this, AlarmSoundService.class));
        // Keys are the decimal text of resource ids, matching SetAlarmActivity, so both screens
        // write the same entries.
        SharedPreferences sharedPrefs = PreferenceManager.getDefaultSharedPreferences(this);
        SharedPreferences.Editor editor = sharedPrefs.edit();
        String keyMsg = String.valueOf(R.string.dataMessage);
        editor.putString(keyMsg, MainActivity.messageText);
        String keyTime = String.valueOf(R.string.dataTime);
        editor.putString(keyTime, MainActivity.timeText);
        String keySound = String.valueOf(R.string.dataSound);
        editor.putString(keySound, MainActivity.soundPath);
        String keyVolume = String.valueOf(R.string.dataVolume);
        editor.putInt(keyVolume, MainActivity.volume);
        String keySnz = String.valueOf(R.string.dataSnooze);
        editor.putInt(keySnz, MainActivity.snoozeMinutes);
        String keyVib = String.valueOf(R.string.dataVibrate);
        editor.putBoolean(keyVib, MainActivity.vibrate);
        editor.apply();
        super.onBackPressed();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-reads the sound path on every return to the foreground, for example after the list
        // opened by onAlarmClick closes, since the path may have changed meanwhile.
        ringtoneView.setText(AlarmHelpers.soundName(MainActivity.soundPath));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        appContext = getApplicationContext();
        getActionBar().setDisplayHomeAsUpEnabled(true);
        getActionBar().setDisplayShowHomeEnabled(true);
        getActionBar().setTitle("Setting");
        labelView = findViewById(R.id.txtLabelVal);
        labelView.setText( MainActivity.messageText );
        timeView = findViewById(R.id.txtTimeSetVal);
        timeView.setText( MainActivity.timeText );
        ringtoneView = findViewById(R.id.txtRingtoneVal);
        ringtoneView.setText(AlarmHelpers.soundName(MainActivity.soundPath));
        volumeView = findViewById(R.id.txtVolume);
        // Example: a volume of 40 shows "Volume(40%)"; the seek bar below starts at the same
        // value.
        volumeView.setText("Volume(" + MainActivity.volume + "%)");
        snoozeView = findViewById(R.id.txtSnoozeVal);
        // Example: a value of 10 shows "10 minutes".
        snoozeView.setText( MainActivity.snoozeMinutes + " minutes" );
        vibrateSwitch = findViewById(R.id.swVibrate);
        // The checked state is set before the listener is attached, so filling in the switch does
        // not fire VibrateCheckListener.
        vibrateSwitch.setChecked(MainActivity.vibrate);
        vibrateSwitch.setOnCheckedChangeListener(new VibrateCheckListener(this));
        AudioManager audioManager = (AudioManager) getApplicationContext().getSystemService(Context.AUDIO_SERVICE);
        volumeBar = findViewById( R.id.seekBar );
        // Progress is set before the listener is attached, so the initial value does not reach
        // VolumeChangeListener.
        volumeBar.setProgress(MainActivity.volume);
        volumeBar.setOnSeekBarChangeListener(new VolumeChangeListener(this, audioManager));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Opens a dark dialog around the time-picker layout. OK is bound to
     * SetTimeSettingsClickListener, which holds the picker; Cancel uses the shared
     * NoOpClickListener.
     */
    public void onTimeClick(View view ) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this, AlertDialog.THEME_DEVICE_DEFAULT_DARK);
        LayoutInflater inflater = (LayoutInflater)getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View layout = inflater.inflate(R.layout.dialog_timepicker, findViewById(R.id.layout_root));
        Drawable iconDrawable = AlarmHelpers.tinted( appContext,
                R.drawable.ic_baseline_access_alarm_24, Color.WHITE );

        builder.setIcon( iconDrawable );
        builder.setTitle("Set Time");
        builder.setView(layout);

        TimePicker timePicker = layout.findViewById(R.id.timePicker1);
        builder.setNegativeButton(android.R.string.cancel, NoOpClickListener.instance);
        builder.setPositiveButton(android.R.string.ok, new SetTimeSettingsClickListener(this, timePicker));
        builder.create();
        builder.show();
    }

    public void onLabelClick( View view ) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this, AlertDialog.THEME_DEVICE_DEFAULT_DARK);
        LayoutInflater inflater = (LayoutInflater)getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View layout = inflater.inflate(R.layout.dialog_message, findViewById(R.id.layout_root));
        Drawable iconDrawable = AlarmHelpers.tinted( appContext,
                R.drawable.ic_baseline_access_alarm_24, Color.WHITE );

        builder.setIcon( iconDrawable );
        builder.setTitle("Set Message");
        builder.setView(layout);
        EditText editText = layout.findViewById(R.id.editText);
        // The field opens blank instead of showing the current label; LabelOkListener holds the
        // EditText and is bound to OK.
        editText.setText("");
        builder.setNegativeButton(android.R.string.cancel, DismissClickListener.instance);
        builder.setPositiveButton(android.R.string.ok, new LabelOkListener(this, editText));
        builder.create();
        builder.show();
    }

    public void onSnoozeClick( View view ) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this, AlertDialog.THEME_DEVICE_DEFAULT_DARK);
        Drawable iconDrawable = AlarmHelpers.tinted( appContext,
                R.drawable.ic_baseline_snooze_24, Color.WHITE );
        builder.setIcon( iconDrawable );
        builder.setTitle("Snooze Duration");
        final String[] items = new String[] { "5 minutes", "10 minutes",
                "15 minutes", "20 minutes", "30 minutes", "45 minutes", "60 minutes"};

        // One-element slot handed to both listeners: SnoozeChoiceListener gets it with the item
        // texts, and NumberPickClickListener on OK gets the same slot. It starts as null.
        final String[] selection = new String[1];
        // Checked index -1 means no item is marked when the dialog opens.
        builder.setSingleChoiceItems(items, -1, new SnoozeChoiceListener(selection, items));
        builder.setNegativeButton(android.R.string.cancel, DismissClickListener.instance);
        builder.setPositiveButton(android.R.string.ok, new NumberPickClickListener(this, selection));
        builder.create();
        builder.show();
    }

    public void onAlarmClick( View view ) {
        // Opens the sound list; onResume refreshes the ringtone name when this screen comes back.
        startActivity(new Intent(getApplicationContext(), SetAlarmActivity.class));
    }

    /**
     * Confirmation dialog: OK goes to ShareAppClickListener, and Cancel goes to the shared
     * DismissClickListener.
     */
    public void onRecommendClick( View view ) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this, AlertDialog.THEME_DEVICE_DEFAULT_DARK);
        Drawable iconDrawable = AlarmHelpers.tinted( appContext,
                R.drawable.ic_baseline_people_24, Color.WHITE );
        builder.setIcon( iconDrawable );
        builder.setTitle("Share App");
        builder.setMessage("Click OK to send this application to your friends");
        builder.setNegativeButton(android.R.string.cancel, DismissClickListener.instance);
        builder.setPositiveButton(android.R.string.ok, new ShareAppClickListener(this));
        builder.create();
        builder.show();
    }

    public void onMoreAppsClick( View view ) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this, AlertDialog.THEME_DEVICE_DEFAULT_DARK);
        Drawable iconDrawable = AlarmHelpers.tinted( appContext,
                R.drawable.ic_baseline_add_circle_24, Color.WHITE );
        builder.setIcon(iconDrawable);
        builder.setTitle("More Games and Apps");
        builder.setMessage("Do you want to visit our games and apps in playstore?");
        builder.setNegativeButton(android.R.string.cancel, DismissClickListener.instance);
        builder.setPositiveButton(android.R.string.ok, new MoreAppsOkListener(this));
        builder.create();
        builder.show();
    }

    public void onPolicyClick(View v) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this, AlertDialog.THEME_DEVICE_DEFAULT_DARK);
        Drawable iconDrawable = AlarmHelpers.tinted( appContext,
                R.drawable.ic_baseline_policy_24, Color.WHITE );
        builder.setIcon(iconDrawable);
        builder.setTitle("Privacy Policy");
        builder.setMessage("Do you want to visit app privacy policy page?");
        // Unlike the other dialogs, Cancel here uses DismissOnlyClickListener.
        builder.setNegativeButton(android.R.string.cancel, DismissOnlyClickListener.instance);
        builder.setPositiveButton(android.R.string.ok, new PrivacyPolicyClickListener(this));
        builder.create();
        builder.show();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow takes the same path as the back key, so it also stops sound and saves the
        // settings.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }
}
