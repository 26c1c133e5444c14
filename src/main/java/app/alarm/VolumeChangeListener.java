package app.alarm;

import android.media.AudioManager;
import android.widget.SeekBar;

import com.calsato.alarmclock.MainActivity;
import com.calsato.alarmclock.SettingActivity;

/**
 * The bar's progress is the volume in percent: it sets the setting, its label and the music
 * stream's volume as that share of the stream's maximum.
 */
public final class VolumeChangeListener implements SeekBar.OnSeekBarChangeListener {
    public final SettingActivity activity;
    public final AudioManager audioManager;

    public VolumeChangeListener(SettingActivity activity, AudioManager audioManager) {
        this.activity = activity;
        this.audioManager = audioManager;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        MainActivity.volume = progress;
        activity.volumeView.setText("Volume(" + progress + "%)");
        int max = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, max * progress / 100, 0);
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
    }
}
