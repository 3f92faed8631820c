/*
 * Passes checkbox changes in the settings option list to ChildViewHolder.onOptionCheckedChanged.
 * The handler also receives the settings item and owning adapter captured when the row was bound,
 * plus the button and its new state.
 */
package com.milerex.tracker.android.circle.adapter;

import android.widget.CompoundButton;

import com.milerex.tracker.android.circle.model.CircleSettingsModel;

public final class CircleSettingsCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final CircleSettingsModel.Item item;
    public final CircleSettingsListOptionsAdapter adapter;

    public CircleSettingsCheckListener(CircleSettingsListOptionsAdapter circleSettingsListOptionsAdapter, CircleSettingsModel.Item item) {
        this.item = item;
        this.adapter = circleSettingsListOptionsAdapter;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        CircleSettingsListOptionsAdapter.ChildViewHolder.onOptionCheckedChanged(this.item, this.adapter, compoundButton, isChecked);
    }
}
