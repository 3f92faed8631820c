/*
 * Reacts to a compound button's checked-state change by handing the widget item, its adapter, the
 * button and the new state to the static GroupAdminWidgetAdapter.onWidgetToggle.
 */
package com.milerex.tracker.android.group.ui.adapter;

import android.widget.CompoundButton;

import com.milerex.tracker.android.group.model.GroupWidgetModel;

public final class GroupAdminWidgetCheckedListener implements CompoundButton.OnCheckedChangeListener {

    public final GroupWidgetModel.Response.Item item;

    public final GroupAdminWidgetAdapter adapter;

    public GroupAdminWidgetCheckedListener(GroupWidgetModel.Response.Item item2, GroupAdminWidgetAdapter groupAdminWidgetAdapter) {
        item = item2;
        adapter = groupAdminWidgetAdapter;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // isChecked is the state after the change, as delivered by CompoundButton.
        GroupAdminWidgetAdapter.onWidgetToggle(item, adapter, compoundButton, isChecked);
    }
}
