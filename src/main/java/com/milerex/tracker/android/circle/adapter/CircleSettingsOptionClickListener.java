/*
 * Routes taps on a settings option row to ChildViewHolder.onOptionClick, with the adapter and item
 * captured at construction plus the clicked view. It keeps no other state, so the handler decides
 * everything.
 */
package com.milerex.tracker.android.circle.adapter;

import android.view.View;

import com.milerex.tracker.android.circle.model.CircleSettingsModel;

public final class CircleSettingsOptionClickListener implements View.OnClickListener {
    public final CircleSettingsListOptionsAdapter adapter;
    public final CircleSettingsModel.Item item;

    public CircleSettingsOptionClickListener(CircleSettingsListOptionsAdapter circleSettingsListOptionsAdapter, CircleSettingsModel.Item item) {
        this.adapter = circleSettingsListOptionsAdapter;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        CircleSettingsListOptionsAdapter.ChildViewHolder.onOptionClick(this.adapter, this.item, view);
    }
}
