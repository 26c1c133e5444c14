package app.alarm;

import android.widget.CompoundButton;

import com.calsato.alarmclock.MainActivity;
import com.calsato.alarmclock.SettingActivity;

/**
 * Makes the vibrate setting follow the switch.
 */
public final class VibrateCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final SettingActivity activity;

    public VibrateCheckListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
        MainActivity.vibrate = isChecked;
    }
}
