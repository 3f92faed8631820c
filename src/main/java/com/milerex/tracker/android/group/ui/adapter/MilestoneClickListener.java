/*
 * Forwards a tap to the static MilestoneAdapter.onHighFiveClick with the announcement item and
 * adapter captured at construction.
 */
package com.milerex.tracker.android.group.ui.adapter;

import android.view.View;

import com.milerex.tracker.android.group.model.GroupAnnouncementsModel;

public final class MilestoneClickListener implements View.OnClickListener {

    public final MilestoneAdapter adapter;

    public final GroupAnnouncementsModel.Response.Detail.Item item;

    public MilestoneClickListener(GroupAnnouncementsModel.Response.Detail.Item item2, MilestoneAdapter milestoneAdapter) {
        item = item2;
        adapter = milestoneAdapter;
    }

    @Override
    public final void onClick(View view) {
        // The item goes first, then the adapter, then the clicked view.
        MilestoneAdapter.onHighFiveClick(item, adapter, view);
    }
}
