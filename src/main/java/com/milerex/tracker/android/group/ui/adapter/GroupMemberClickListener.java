/*
 * Click listener that stores an announcement item and its GroupMembersAdapter and, on every click,
 * forwards them with the view to GroupMembersAdapter.onHighFiveClick, item first as in the
 * constructor.
 */
package com.milerex.tracker.android.group.ui.adapter;

import android.view.View;

import com.milerex.tracker.android.group.model.GroupAnnouncementsModel;

public final class GroupMemberClickListener implements View.OnClickListener {
    public final GroupMembersAdapter adapter;
    public final GroupAnnouncementsModel.Response.Detail.Item item;

    public GroupMemberClickListener(GroupAnnouncementsModel.Response.Detail.Item item, GroupMembersAdapter groupMembersAdapter) {
        this.item = item;
        this.adapter = groupMembersAdapter;
    }

    @Override
    public final void onClick(View view) {
        GroupMembersAdapter.onHighFiveClick(this.item, this.adapter, view);
    }
}
