package app.alarm;

import android.widget.ImageButton;
import android.widget.TextView;

/**
 * The views of one sound row: its play/pause button and its name.
 */
public class AlarmViewHolder {
    public ImageButton playButton;
    public TextView titleView;
}
