/*
 * Two-argument callback for streak tab selection. It unboxes the first argument as the position
 * and casts the second to a streak settings item, then calls
 * CircleStreakAdapter.TabViewHolder.onTabSelected with the stored holder and StreakOptionAdapter.
 */
package com.milerex.tracker.android.circle.adapter;

import com.milerex.tracker.android.circle.model.CircleStreakSettingsModel;

import kotlin.jvm.functions.Function2;

public final class CircleStreakTabCallback implements Function2 {
    public final CircleStreakAdapter.TabViewHolder holder;
    public final StreakOptionAdapter adapter;

    public CircleStreakTabCallback(CircleStreakAdapter.TabViewHolder tabViewHolder, StreakOptionAdapter streakOptionAdapter) {
        this.holder = tabViewHolder;
        this.adapter = streakOptionAdapter;
    }

    @Override
    public final Object invoke(Object position, Object item) {
        return CircleStreakAdapter.TabViewHolder.onTabSelected(this.holder, this.adapter, ((Integer) position).intValue(), (CircleStreakSettingsModel.Item) item);
    }
}
