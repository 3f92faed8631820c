/*
 * Forwards a tap to the static GroupMembersAdapter.onProfileClick with the announcement item and
 * adapter captured at construction, sharing its fields with GroupMembersClickListener but calling
 * a different handler.
 */
package com.milerex.tracker.android.group.ui.adapter;

import android.view.View;

import com.milerex.tracker.android.group.model.GroupAnnouncementsModel;

public final class GroupMembersAltClickListener implements View.OnClickListener {

    public final GroupAnnouncementsModel.Response.Detail.Item item;

    public final GroupMembersAdapter adapter;

    public GroupMembersAltClickListener(GroupAnnouncementsModel.Response.Detail.Item item2, GroupMembersAdapter groupMembersAdapter) {
        item = item2;
        adapter = groupMembersAdapter;
    }

    @Override
    public final void onClick(View view) {
        GroupMembersAdapter.onProfileClick(item, adapter, view);
    }
}
