/*
 * Forwards a tap on an announcement item to the static
 * GroupAchievementsAdapter.onAchievementClick, passing the item and adapter captured at
 * construction.
 */
package com.milerex.tracker.android.group.ui.adapter;

import android.view.View;

import com.milerex.tracker.android.group.model.GroupAnnouncementsModel;

public final class GroupAchievementClickListener implements View.OnClickListener {

    public final GroupAnnouncementsModel.Response.Detail.Item item;

    public final GroupAchievementsAdapter adapter;

    public GroupAchievementClickListener(GroupAnnouncementsModel.Response.Detail.Item item2, GroupAchievementsAdapter groupAchievementsAdapter) {
        item = item2;
        adapter = groupAchievementsAdapter;
    }

    @Override
    public final void onClick(View view) {
        // The item comes before the adapter here, unlike in GroupAnnouncementsItemClickListener.
        GroupAchievementsAdapter.onAchievementClick(item, adapter, view);
    }
}
