/*
 * Forwards a tap on a streak option to StreakOptionAdapter.handleInclude with the adapter and
 * value item fixed at construction. It pairs with the handleExclude call made by id 0 of
 * CircleStreakClickListener.
 */
package com.milerex.tracker.android.circle.adapter;

import android.view.View;

import com.milerex.tracker.android.circle.model.CircleStreakSettingsModel;

public final class StreakOptionClickListener implements View.OnClickListener {
    public final StreakOptionAdapter adapter;
    public final CircleStreakSettingsModel.Item.ValueItem valueItem;

    public StreakOptionClickListener(StreakOptionAdapter streakOptionAdapter, CircleStreakSettingsModel.Item.ValueItem valueItem) {
        this.adapter = streakOptionAdapter;
        this.valueItem = valueItem;
    }

    @Override
    public final void onClick(View view) {
        StreakOptionAdapter.handleInclude(this.adapter, this.valueItem, view);
    }
}
