/*
 * Forwards a tap on a reward entry to the static GroupRewardAdapter.onRewardClick, passing the
 * adapter, the inner item and the outer item captured at construction.
 */
package com.milerex.tracker.android.group.ui.adapter;

import android.view.View;

import com.milerex.tracker.android.group.model.GroupRewardModel;

public final class GroupRewardClickListener implements View.OnClickListener {

    public final GroupRewardModel.Response.Item item;

    public final GroupRewardAdapter adapter;

    public final GroupRewardModel.Response.Item.InnerItem innerItem;

    public GroupRewardClickListener(GroupRewardAdapter groupRewardAdapter, GroupRewardModel.Response.Item.InnerItem innerItem2, GroupRewardModel.Response.Item item2) {
        adapter = groupRewardAdapter;
        innerItem = innerItem2;
        item = item2;
    }

    @Override
    public final void onClick(View view) {
        // The order is adapter, inner item, outer item, which matches the constructor rather than
        // the field layout.
        GroupRewardAdapter.onRewardClick(adapter, innerItem, item, view);
    }
}
