package app.alarm;

import android.widget.CompoundButton;

import com.calsato.alarmclock.MainActivity;
import com.calsato.alarmclock.SettingActivity;

/**
 * Makes the vibrate setting follow the switch.
 */
public final class VibrateCheckListener implements CompoundButton.OnCheckedChangeListener {
    /** Settings hands itself in; the switch's state is all that is needed. */
    public VibrateCheckListener(SettingActivity activity) {
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
        MainActivity.vibrate = isChecked;
    }
}
