/*
 * Started-only service that plays the alarm sound for as long as it runs. It reads its settings
 * from MainActivity's static fields. onCreate picks a source, starts playback and, only once the
 * sound is really playing, applies looping, sets the static playing flag and vibrates. onDestroy
 * stops and releases the player and cancels vibration, so stopping the service is what silences
 * the alarm.
 */
package com.calsato.alarmclock;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.IBinder;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.util.Log;

import app.alarm.AlarmCompletionListener;

public class AlarmSoundService extends Service {
    public MediaPlayer player;
    public Vibrator vibrator;
    /**
     * The flag is static so other classes can check it without a reference to the service. It is
     * true only after playback has started and goes back to false in onDestroy.
     */
    public static Boolean playing = false;

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means nothing can bind to this service; it can only be started and
        // stopped.
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // for user music files
        if (MainActivity.soundPath.contains("Music")) {
            Uri myUri = Uri.parse(MainActivity.soundPath);
            player = MediaPlayer.create(getApplicationContext(), myUri);
            // create gives null when the music cannot be opened or prepared.
            if (player != null) {
                player.start();
            }
        } else { // asset files
            try {
                if (player != null) {
                    player.stop();
                }
                AssetFileDescriptor descriptor = MainActivity.assets.openFd(MainActivity.soundPath);
                player = new MediaPlayer();
                player.setDataSource(descriptor.getFileDescriptor(), descriptor.getStartOffset(), descriptor.getLength());
                // The descriptor can be closed once setDataSource returns. prepare() then runs
                // synchronously, so start() never runs on an unprepared player.
                descriptor.close();
                player.prepare();
                player.start();
            } catch (Exception e) {
                // On failure the player may already exist but not be playing, so the block below
                // skips looping and vibration.
                Log.e("AlarmSoundService", "Could not play " + MainActivity.soundPath, e);
            }
        }

        if (player != null && player.isPlaying()) {
            player.setLooping(MainActivity.looping);
            playing = true;
            if (MainActivity.vibrate) {
                vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                // From API 26 the vibration is built as a 500 ms one-shot VibrationEffect; older
                // versions use the plain duration call.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
                    vibrator.vibrate(VibrationEffect.createOneShot(500, VibrationEffect.DEFAULT_AMPLITUDE));
                else
                    vibrator.vibrate(500);
            }
        }
        // on completion
        if (player != null) {
            // The listener is attached to any player that was created, even one that failed to
            // start.
            player.setOnCompletionListener(AlarmCompletionListener.instance);
        }
    }

    @Override
    public void onDestroy() {
        // The order is stop, reset, then release; a released player must not be used again. A
        // player that finished or never started is released too.
        if (player != null) {
            if (player.isPlaying()) {
                player.stop();
            }
            player.reset();
            player.release();
            playing = false;
            // The vibrator is set only when vibration ran, hence the null check.
            if (vibrator != null) {
                vibrator.cancel();
            }
        }
        super.onDestroy();
    }


}
