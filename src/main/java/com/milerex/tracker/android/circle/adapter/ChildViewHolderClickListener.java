/*
 * Click listener that ties one CircleSettingsModel.Item to its adapter. Each click forwards the
 * adapter, the item and the clicked view to ChildViewHolder.onOptionClick.
 */
package com.milerex.tracker.android.circle.adapter;

import android.view.View;

import com.milerex.tracker.android.circle.model.CircleSettingsModel;

public final class ChildViewHolderClickListener implements View.OnClickListener {

    public final CircleSettingsListOptionsAdapter adapter;

    public final CircleSettingsModel.Item item;

    public ChildViewHolderClickListener(CircleSettingsListOptionsAdapter adapter, CircleSettingsModel.Item item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        // The argument order here is adapter first and item second, the reverse of the check
        // listener.
        CircleSettingsListOptionsAdapter.ChildViewHolder.onOptionClick(this.adapter, this.item, view);
    }
}
