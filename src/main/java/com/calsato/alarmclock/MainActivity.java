/*
 * Main screen of the alarm clock. It shows a digital clock, keeps the alarm settings in static
 * fields that AlarmSoundService and helper classes read, and starts and stops that service.
 * onCreate loads the settings from default SharedPreferences, writes them back, looks up the views
 * and finally starts the clock thread. The off, snooze and set-time buttons change timeText and
 * alarmState. The off and snooze paths and onDestroy stop the sound service. Banner and
 * interstitial ads are loaded in onCreate and paused, resumed and destroyed with the activity.
 */
package com.calsato.alarmclock;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.AssetManager;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.RemoteException;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.Toast;

import app.alarm.AdLoadCallback;
import app.alarm.AdManager;
import app.alarm.AlarmHelpers;
import app.alarm.AssetPathClickListener;
import app.alarm.BannerAdLoader;
import app.alarm.ClockTicker;
import app.alarm.SetTimeClickListener;
import app.text.TextHelpers;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.internal.util.AdsLog;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.internal.ads.AdHolder;
import com.google.android.gms.internal.ads.LoadedAd;

import java.util.Calendar;

public class MainActivity extends Activity {
    public TextView secondView, amPmView, hourMinView, dateView, dayView, alarmTimeView;
    /**
     * These are static so other classes can read them without a reference to the activity.
     * timeText has the form "hh:mm AM", as in the default "05:00 AM".
     */
    public static String timeText, messageText, soundPath;
    public static Boolean vibrate, looping;
    public static AssetManager assets;
    public Handler handler = new Handler();
    /**
     * alarmState is 1 when the alarm is on and 0 when it is off; toggleAlarm switches between the
     * two.
     */
    public static int alarmState = 1, snoozeMinutes, volume;
    public ImageButton offButton, snoozeButton;
    public Activity activity;
    public Context appContext;
    public TextView messageView;
    /**
     * This is cleared in onDestroy; the clock thread is given this activity when it is created.
     */
    public boolean running = true;
    public int counter = 0;
    public int isEnableShowPro, activated, totalForInt, totalUnitedOid;
    public int currentHour, currentMinute, currentSecond, currentAmPm, blinkState;
    public RelativeLayout bannerContainer;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        appContext = getApplicationContext();
        activity = this;

        //  Banner Code
        bannerContainer = findViewById(R.id.banner_container);
        AdManager adManager = new AdManager(activity, getApplicationContext());
        // Posting the loader makes it run later on the UI thread, after the container is attached,
        // instead of inside onCreate.
        bannerContainer.post(new BannerAdLoader(bannerContainer, this));

        //  Interstitial Code
        AdRequest adConfig = new AdRequest.Builder().build();
        InterstitialAd.load(this, AdManager.interstitialAdUnitId, adConfig, new AdLoadCallback(this));


        // This is stored statically so AlarmSoundService can open asset sounds; it is set before
        // the clock thread starts.
        assets = getAssets();
        // load the digital font from the asset manager
        Typeface digitalFont4 = Typeface.createFromAsset(assets, "fonts/digital-7.ttf");

        // pull in the message view
        messageView = findViewById(R.id.message);
        messageView.setVisibility(View.INVISIBLE);

        // reference all the fields for setting the time
        dayView = findViewById(R.id.dayValue);
        dateView = findViewById(R.id.dateValue);
        dateView.setTypeface(digitalFont4);
        hourMinView = findViewById(R.id.tvHourMin);
        hourMinView.setTypeface(digitalFont4);
        amPmView = findViewById(R.id.tvAmPM);
        amPmView.setTypeface(digitalFont4);
        secondView = findViewById(R.id.tvSec);
        secondView.setTypeface(digitalFont4);

        SharedPreferences getPrefs = PreferenceManager.getDefaultSharedPreferences(this);

        // initialize fields + preferences with default values.
        messageText = getPrefs.getString(String.valueOf(R.string.dataMessage), "Good Morning!");
        timeText = getPrefs.getString(String.valueOf(R.string.dataTime), "05:00 AM");
        soundPath = getPrefs.getString(String.valueOf(R.string.dataSound), "alarm/Sound/Normal.mp3");
        volume = getPrefs.getInt(String.valueOf(R.string.dataVolume), 100);
        snoozeMinutes = getPrefs.getInt(String.valueOf(R.string.dataSnooze), 5);
        vibrate = getPrefs.getBoolean(String.valueOf(R.string.dataVibrate), true);


        // Writing the values straight back saves the defaults on first run, so all six keys exist
        // for later readers.
        SharedPreferences.Editor defaultEditor = getPrefs.edit();
        defaultEditor.putString(String.valueOf(R.string.dataMessage), messageText);
        defaultEditor.putString(String.valueOf(R.string.dataTime), timeText);
        defaultEditor.putString(String.valueOf(R.string.dataSound), soundPath);
        defaultEditor.putInt(String.valueOf(R.string.dataVolume), volume);
        defaultEditor.putInt(String.valueOf(R.string.dataSnooze), snoozeMinutes);
        defaultEditor.putBoolean(String.valueOf(R.string.dataVibrate), vibrate);
        defaultEditor.apply();


        // set up the default time display.
        alarmTimeView = findViewById(R.id.tvHourMin2);
        alarmTimeView.setTypeface(digitalFont4);
        alarmTimeView.setText(timeText);


        // pull in the buttons and snooze button defaulting to Invisible
        offButton = findViewById(R.id.btnOff);
        snoozeButton = findViewById(R.id.btnSnooze);
        snoozeButton.setVisibility(View.INVISIBLE);

        // start the clock thread
        Thread clock = new Thread(new ClockTicker(this));
        // The thread starts last, so every view field above is already assigned when it receives
        // this activity.
        clock.start();
    }


    public void onDestroy() {
        // turn off the clock and do the regular processing
        running = false;
        AdView bannerAd = AdManager.bannerAd;
        if (bannerAd != null) {
            AdHolder adHolder = bannerAd.adHolder;
            try {
                // If the remote call fails, the RemoteException is logged and destroying the
                // loaded ad is skipped.
                LoadedAd remoteAd = adHolder.loadedAd;
                if (remoteAd != null) {
                    remoteAd.destroy();
                }
            } catch (RemoteException e) {
                AdsLog.warn("#007 Could not call remote method.", e);
            }
        }
        Intent i = new Intent(this, AlarmSoundService.class);
        // Stopping the service runs its onDestroy, which releases the player, so the sound does
        // not outlive the activity.
        stopService(i);
        super.onDestroy();
    }


    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.shareapp) {
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_SEND);
            // The shared text is the store listing URL with this app's package name appended.
            intent.putExtra(Intent.EXTRA_TEXT, TextHelpers.newBuilder("https://play.google.com/store/apps/details?id=")
                    .append(getPackageName()).toString());
            intent.setType("text/plain");
            startActivity(Intent.createChooser(intent, null));
            return true;

        } else if (item.getItemId() == R.id.setting) {
            // When an interstitial is ready, it is only shown here. The reload, the toggle and the
            // settings launch happen only in the else branch.
            if (AdManager.interstitialAd != null) {
                AdManager.interstitialAd.show(this);
            } else {
                AdRequest adConfig = new AdRequest.Builder().build();
                InterstitialAd.load(this, AdManager.interstitialAdUnitId, adConfig, new AdLoadCallback(this));
                // This flips alarmState; for example, with the alarm on, the call turns it off and
                // stops any playing sound.
                toggleAlarm();
                Intent intent = new Intent(getApplicationContext(), SettingActivity.class);
                startActivity(intent);
            }
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPause() {
        if (AdManager.bannerAd != null) {
            AdManager.bannerAd.pause();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (AdManager.bannerAd != null) {
            AdManager.bannerAd.resume();
        }
        // The static timeText may have been replaced while the activity was not in front, so the
        // label is refreshed each time.
        alarmTimeView.setText(timeText);
    }


    public void onbtnSetClicked(View view) {
        // show a dialog with a time picker
        AlertDialog.Builder builder = new AlertDialog.Builder(this, AlertDialog.THEME_DEVICE_DEFAULT_DARK);
        LayoutInflater layoutInflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View customView = layoutInflater.inflate(R.layout.dialog_timepicker,
                findViewById(R.id.layout_root));
        builder.setIcon(AlarmHelpers.tinted(appContext, R.drawable.ic_baseline_access_alarm_24, Color.WHITE));
        builder.setTitle("Set Time");
        builder.setView(customView);
        TimePicker timepicker = customView.findViewById(R.id.timePicker1);

        // The OK listener receives the picker so it can read the chosen time when the dialog is
        // confirmed.
        builder.setNegativeButton(android.R.string.cancel, AssetPathClickListener.instance);

        builder.setPositiveButton(android.R.string.ok, new SetTimeClickListener(this, timepicker));

        builder.create();
        builder.show();
    }

    public void onbtnOffClicked(View view) {
        toggleAlarm();
    }

    /**
     * Both branches hide the snooze button and the message. Only the on-to-off branch stops the
     * sound service; turning the alarm back on starts nothing.
     */
    public final void toggleAlarm() {
        if (alarmState == 1) {
            alarmState = 0;
            offButton.setImageResource(R.drawable.ic_baseline_alarm_off_24);
            Toast.makeText(this, "Alarm OFF", Toast.LENGTH_SHORT).show();
            Intent i = new Intent(this, AlarmSoundService.class);
            stopService(i);
        } else {
            alarmState = 1;
            offButton.setImageResource(R.drawable.ic_baseline_alarm_on_24);
            Toast.makeText(this, "Alarm ON", Toast.LENGTH_SHORT).show();
        }
        snoozeButton.setVisibility(View.INVISIBLE);
        messageView.setVisibility(View.INVISIBLE);
    }

    public void onbtnSnoozeClicked(View view) {
        // add the snooze minutes to the current time
        Calendar c = Calendar.getInstance();
        // Calendar carries the minutes over into the hour and the day; for example, 23:58 plus 5
        // minutes gives hour 0, minute 3, which takes the AM branch.
        c.add(Calendar.MINUTE, snoozeMinutes);

        // pull out the hour and minute
        String localAmPm = "PM";
        int localHour = c.get(Calendar.HOUR_OF_DAY);
        int localMin = c.get(Calendar.MINUTE);
        // Hours from 12 are shifted down by 12 and marked PM. For example, 14:07 plus 5 minutes
        // gives hour 14 and minute 12, so hour 2, minute 12 and "PM" go to the formatter.
        if (localHour >= 12) {
            localAmPm = "PM";
            localHour = localHour - 12;
        } else {
            localAmPm = "AM";
        }
        // format and set the times
        MainActivity.timeText = AlarmHelpers.twoDigits(AlarmHelpers.twelveHour(localHour)) + ":" + AlarmHelpers.twoDigits(localMin) + " " + localAmPm;

        localHour = c.get(Calendar.HOUR_OF_DAY);
        localMin = c.get(Calendar.MINUTE);
        if (localHour >= 12) {
            localAmPm = "PM";
            localHour = localHour - 12;
        } else {
            localAmPm = "AM";
        }
        MainActivity.timeText = AlarmHelpers.twoDigits(AlarmHelpers.twelveHour(localHour)) + ":" + AlarmHelpers.twoDigits(localMin) + " " + localAmPm;
        // reset the time
        alarmTimeView.setText(MainActivity.timeText);

        Intent mp3Service = new Intent(this, AlarmSoundService.class);
        // Stopping the service silences the current alarm, and the buttons are hidden until the
        // snoozed time.
        stopService(mp3Service);
        snoozeButton.setVisibility(View.INVISIBLE);
        messageView.setVisibility(View.INVISIBLE);
    }

}
