package app.alarm;

import android.media.MediaPlayer;

import com.calsato.alarmclock.AlarmSoundService;
import com.calsato.alarmclock.MainActivity;

public final class AlarmCompletionListener implements MediaPlayer.OnCompletionListener {
    /**
     * One shared instance is enough because the listener keeps no state of its own and only
     * touches static flags.
     */
    public static final AlarmCompletionListener instance = new AlarmCompletionListener();

    @Override
    public final void onCompletion(MediaPlayer mp) {
        // Playback only counts as finished when the sound is not looping.
        if (!MainActivity.looping) {
            AlarmSoundService.playing = Boolean.FALSE;
        }
    }
}
