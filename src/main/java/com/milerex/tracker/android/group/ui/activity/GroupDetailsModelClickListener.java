/*
 * Click listener holding a GroupDetailsActivity and a GroupDetailsModel fixed at construction;
 * each click hands both, with the clicked view, to GroupDetailsActivity.onShareClick, so the same
 * model is shared every time.
 */
package com.milerex.tracker.android.group.ui.activity;

import android.view.View;

import com.milerex.tracker.android.group.model.GroupDetailsModel;

public final class GroupDetailsModelClickListener implements View.OnClickListener {
    public final GroupDetailsActivity activity;
    public final GroupDetailsModel model;

    public GroupDetailsModelClickListener(GroupDetailsActivity groupDetailsActivity, GroupDetailsModel groupDetailsModel) {
        this.activity = groupDetailsActivity;
        this.model = groupDetailsModel;
    }

    @Override
    public final void onClick(View view) {
        GroupDetailsActivity.onShareClick(this.activity, this.model, view);
    }
}
