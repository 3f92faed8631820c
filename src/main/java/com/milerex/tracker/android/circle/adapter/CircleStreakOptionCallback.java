/*
 * A two-argument function bound to a streak tab view holder and a StreakOptionAdapter. Each call
 * casts its inputs to an Integer and a CircleStreakSettingsModel.Item and forwards all four to
 * TabViewHolder.onStreakOptionSelected.
 */
package com.milerex.tracker.android.circle.adapter;

import com.milerex.tracker.android.circle.model.CircleStreakSettingsModel;

import kotlin.jvm.functions.Function2;

public final class CircleStreakOptionCallback implements Function2 {

    public final CircleStreakAdapter.TabViewHolder holder;

    public final StreakOptionAdapter adapter;

    public CircleStreakOptionCallback(CircleStreakAdapter.TabViewHolder holder, StreakOptionAdapter adapter) {
        this.holder = holder;
        this.adapter = adapter;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return CircleStreakAdapter.TabViewHolder.onStreakOptionSelected(this.holder, this.adapter, (Integer) obj, (CircleStreakSettingsModel.Item) obj2);
    }
}
