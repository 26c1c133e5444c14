/*
 * Play/pause toggle for one row of the alarm-sound list. A tap records the row's sound path in
 * MainActivity. It then checks AlarmSoundService.playing and the activity's current viewHolder to
 * decide whether to only stop playback or to restart the service with looping on. Unless it only
 * stopped, the tapped row becomes the current row and shows the pause icon.
 */
package app.alarm;

import android.content.Intent;
import android.view.View;

import com.calsato.alarmclock.AlarmSoundService;
import com.calsato.alarmclock.MainActivity;
import com.calsato.alarmclock.R;
import com.calsato.alarmclock.SetAlarmActivity;

public final class AlarmToggleClickListener implements View.OnClickListener {
    public final SetAlarmActivity.AlarmAdapter holder;
    public final AlarmEntry track;
    public final AlarmViewHolder row;

    public AlarmToggleClickListener(
            SetAlarmActivity.AlarmAdapter holder,
            AlarmEntry track,
            AlarmViewHolder row) {
        this.holder = holder;
        this.track = track;
        this.row = row;
    }

    @Override
    public final void onClick(View v) {
        // Set on every tap, including a tap that only stops playback.
        MainActivity.soundPath = track.soundPath;
        if (AlarmSoundService.playing) {
            holder.context.stopService(new Intent(holder.context, AlarmSoundService.class));
            // Tapping the row that is already playing only stops it.
            if (row.titleView.getText().toString().equals(holder.activity.viewHolder.titleView.getText().toString())) {
                row.playButton.setBackground(holder.activity.getDrawable(R.drawable.ic_baseline_play_circle_filled_24));
                return;
            }
            // When switching rows, the previous row's icon returns to play before the service
            // restarts for the new path.
            holder.activity.viewHolder.playButton.setBackground(holder.activity.getDrawable(R.drawable.ic_baseline_play_circle_filled_24));
            MainActivity.looping = Boolean.TRUE;
            holder.context.startService(new Intent(holder.context, AlarmSoundService.class));
        } else {
            MainActivity.looping = Boolean.TRUE;
            holder.context.startService(new Intent(holder.context, AlarmSoundService.class));
        }
        holder.activity.viewHolder = row;
        row.playButton.setBackground(holder.activity.getDrawable(R.drawable.ic_baseline_pause_circle_filled_24));
    }
}
