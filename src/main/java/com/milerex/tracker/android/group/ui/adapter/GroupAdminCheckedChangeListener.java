/*
 * Checked-change listener that binds a widget item and its GroupAdminWidgetAdapter, then forwards
 * the item, the adapter, the button and its new checked state to
 * GroupAdminWidgetAdapter.onOptionCheckedChange.
 */
package com.milerex.tracker.android.group.ui.adapter;

import android.widget.CompoundButton;

import com.milerex.tracker.android.group.model.GroupWidgetModel;

public final class GroupAdminCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final GroupAdminWidgetAdapter adapter;
    public final GroupWidgetModel.Response.Item item;

    public GroupAdminCheckedChangeListener(GroupWidgetModel.Response.Item item, GroupAdminWidgetAdapter groupAdminWidgetAdapter) {
        this.item = item;
        this.adapter = groupAdminWidgetAdapter;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        // Fires on every state change, whether from the user or from setChecked, with z holding
        // the new state.
        GroupAdminWidgetAdapter.onOptionCheckedChange(this.item, this.adapter, compoundButton, z);
    }
}
