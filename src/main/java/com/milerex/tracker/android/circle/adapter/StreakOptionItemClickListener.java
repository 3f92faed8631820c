/*
 * Forwards a click to StreakOptionAdapter.forwardInclude with the adapter, the streak-settings
 * value item and the clicked view. The item is fixed for this listener's lifetime.
 */
package com.milerex.tracker.android.circle.adapter;

import android.view.View;

import com.milerex.tracker.android.circle.model.CircleStreakSettingsModel;

public final class StreakOptionItemClickListener implements View.OnClickListener {
    public final StreakOptionAdapter adapter;
    public final CircleStreakSettingsModel.Item.ValueItem item;

    public StreakOptionItemClickListener(StreakOptionAdapter adapter, CircleStreakSettingsModel.Item.ValueItem item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public final void onClick(View p1) {
        StreakOptionAdapter.forwardInclude(this.adapter, this.item, p1);
    }
}
