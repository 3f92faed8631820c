/*
 * Forwards a tap on an announcement item to the static
 * GroupAnnouncementsAdapter.onAnnouncementClick with the adapter and item captured at
 * construction.
 */
package com.milerex.tracker.android.group.ui.adapter;

import android.view.View;

import com.milerex.tracker.android.group.model.GroupAnnouncementsModel;

public final class GroupAnnouncementsItemClickListener implements View.OnClickListener {

    public final GroupAnnouncementsAdapter adapter;

    public final GroupAnnouncementsModel.Response.Detail.Item item;

    public GroupAnnouncementsItemClickListener(GroupAnnouncementsAdapter groupAnnouncementsAdapter, GroupAnnouncementsModel.Response.Detail.Item item2) {
        adapter = groupAnnouncementsAdapter;
        item = item2;
    }

    @Override
    public final void onClick(View view) {
        // The adapter is passed before the item, matching the constructor's parameter order.
        GroupAnnouncementsAdapter.onAnnouncementClick(adapter, item, view);
    }
}
