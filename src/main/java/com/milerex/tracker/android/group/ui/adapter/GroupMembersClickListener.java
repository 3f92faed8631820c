/*
 * Forwards a tap to the static GroupMembersAdapter.onHighFiveClick with the announcement item and
 * adapter captured at construction, while GroupMembersAltClickListener holds the same pair but
 * routes to onProfileClick.
 */
package com.milerex.tracker.android.group.ui.adapter;

import android.view.View;

import com.milerex.tracker.android.group.model.GroupAnnouncementsModel;

public final class GroupMembersClickListener implements View.OnClickListener {

    public final GroupAnnouncementsModel.Response.Detail.Item item;

    public final GroupMembersAdapter adapter;

    public GroupMembersClickListener(GroupAnnouncementsModel.Response.Detail.Item item2, GroupMembersAdapter groupMembersAdapter) {
        item = item2;
        adapter = groupMembersAdapter;
    }

    @Override
    public final void onClick(View view) {
        GroupMembersAdapter.onHighFiveClick(item, adapter, view);
    }
}
