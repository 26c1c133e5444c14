// Stand-in for Material's TabLayout: a row whose child views in the layout file are its tabs, each
// labelled by its text. Tapping a tab selects it and calls each listener in selectedListeners
// with that tab.
package com.google.android.material.tabs;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;

public class TabLayout extends LinearLayout {
    public final ArrayList<OnTabSelectedListener> selectedListeners = new ArrayList<>();
    public final ArrayList<Tab> tabs = new ArrayList<>();

    public TabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        for (int n = 0; n < getChildCount(); n++) {
            Tab tab = new Tab((TextView) getChildAt(n), n);
            tabs.add(tab);
            tab.view.setOnClickListener(v -> {
                setScrollPosition(tab.position, 0f, true, true);
                for (OnTabSelectedListener listener : new ArrayList<>(selectedListeners)) {
                    listener.onTabSelected(tab);
                }
            });
        }
        setScrollPosition(0, 0f, true, true);
    }

    public Tab getTabAt(int index) {
        return tabs.get(index);
    }

    /** Moves the selection mark to the tab at position. */
    public void setScrollPosition(int position, float offset, boolean updateText, boolean updateIndicator) {
        for (Tab tab : tabs) {
            boolean selected = tab.position == position;
            tab.view.setSelected(selected);
            tab.view.setBackgroundColor(selected ? 0xFF1565C0 : 0);
            tab.view.setTextColor(selected ? 0xFFFFFFFF : 0xFF212121);
        }
    }

    public static class Tab {
        public final TextView view;
        public final int position;

        public Tab(TextView view, int position) {
            this.view = view;
            this.position = position;
        }

        public CharSequence getText() {
            return view.getText();
        }
    }

    public interface OnTabSelectedListener {
        void onTabSelected(Tab tab);
    }
}
