/*
 * Tab listener that passes the selected tab's label to the sound list activity, which then shows
 * only the sounds of that category.
 */
package app.alarm;

import com.calsato.alarmclock.SetAlarmActivity;
import com.google.android.material.tabs.TabLayout;

/**
 * Shows the sounds of the selected tab's category.
 */
public final class TabSelectListener implements TabLayout.OnTabSelectedListener {
    public final SetAlarmActivity activity;

    public TabSelectListener(SetAlarmActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onTabSelected(TabLayout.Tab tab) {
        activity.filterByTab(tab.getText());
    }
}
