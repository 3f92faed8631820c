/*
 * Click listener that binds an announcements model and a GroupFeedActivity, then forwards both
 * with the clicked view to GroupFeedActivity.onProfileImageClicked; the static call takes the
 * model first, matching the constructor's argument order.
 */
package com.milerex.tracker.android.group.ui.activity;

import android.view.View;

import com.milerex.tracker.android.group.model.GroupAnnouncementsModel;

public final class GroupFeedAnnouncementClickListener implements View.OnClickListener {
    public final GroupAnnouncementsModel announcements;
    public final GroupFeedActivity activity;

    public GroupFeedAnnouncementClickListener(GroupAnnouncementsModel groupAnnouncementsModel, GroupFeedActivity groupFeedActivity) {
        this.announcements = groupAnnouncementsModel;
        this.activity = groupFeedActivity;
    }

    @Override
    public final void onClick(View view) {
        GroupFeedActivity.onProfileImageClicked(this.announcements, this.activity, view);
    }
}
