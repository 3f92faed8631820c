/*
 * Check-change listener for one settings item of a CircleSettingsListOptionsAdapter. Each change
 * forwards the item, the adapter, the button and its new checked state to
 * ChildViewHolder.onOptionChecked.
 */
package com.milerex.tracker.android.circle.adapter;

import android.widget.CompoundButton;

import com.milerex.tracker.android.circle.model.CircleSettingsModel;

public final class ChildViewHolderCheckListener implements CompoundButton.OnCheckedChangeListener {

    public final CircleSettingsModel.Item item;

    public final CircleSettingsListOptionsAdapter adapter;

    public ChildViewHolderCheckListener(CircleSettingsModel.Item item, CircleSettingsListOptionsAdapter adapter) {
        this.item = item;
        this.adapter = adapter;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        // Runs on every change of checked state, including changes made from code through
        // setChecked.
        CircleSettingsListOptionsAdapter.ChildViewHolder.onOptionChecked(this.item, this.adapter, compoundButton, z);
    }
}
