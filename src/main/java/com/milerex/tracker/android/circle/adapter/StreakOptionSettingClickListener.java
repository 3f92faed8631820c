/*
 * Forwards a click to StreakOptionAdapter.forwardExclude, passing the streak-settings value item
 * first, then the adapter, then the clicked view.
 */
package com.milerex.tracker.android.circle.adapter;

import android.view.View;

import com.milerex.tracker.android.circle.model.CircleStreakSettingsModel;

public final class StreakOptionSettingClickListener implements View.OnClickListener {
    public final CircleStreakSettingsModel.Item.ValueItem item;
    public final StreakOptionAdapter adapter;

    public StreakOptionSettingClickListener(CircleStreakSettingsModel.Item.ValueItem item, StreakOptionAdapter adapter) {
        this.item = item;
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View p1) {
        // Item comes before adapter here, the reverse of StreakOptionItemClickListener.
        StreakOptionAdapter.forwardExclude(this.item, this.adapter, p1);
    }
}
