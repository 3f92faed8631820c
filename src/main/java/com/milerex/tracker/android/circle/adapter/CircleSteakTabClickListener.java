/*
 * Click listener for streak settings tabs. It captures the tab position, its CircleSteakTabAdapter
 * and the streak settings item, then forwards all three with the view to onTabClicked. The
 * position is fixed at bind time.
 */
package com.milerex.tracker.android.circle.adapter;

import android.view.View;

import com.milerex.tracker.android.circle.model.CircleStreakSettingsModel;

public final class CircleSteakTabClickListener implements View.OnClickListener {
    public final int position;
    public final CircleSteakTabAdapter adapter;
    public final CircleStreakSettingsModel.Item item;

    public CircleSteakTabClickListener(int position, CircleSteakTabAdapter circleSteakTabAdapter, CircleStreakSettingsModel.Item item) {
        this.position = position;
        this.adapter = circleSteakTabAdapter;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        CircleSteakTabAdapter.onTabClicked(this.position, this.adapter, this.item, view);
    }
}
