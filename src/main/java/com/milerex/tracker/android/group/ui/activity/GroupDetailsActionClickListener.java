/*
 * Click listener that binds one GroupDetailsActivity and one GroupDetailsModel at construction;
 * every click passes both, plus the clicked view, to GroupDetailsActivity.onDeleteClick, so one
 * listener always acts on the same model.
 */
package com.milerex.tracker.android.group.ui.activity;

import android.view.View;

import com.milerex.tracker.android.group.model.GroupDetailsModel;

public final class GroupDetailsActionClickListener implements View.OnClickListener {
    public final GroupDetailsActivity activity;
    public final GroupDetailsModel model;

    public GroupDetailsActionClickListener(GroupDetailsActivity groupDetailsActivity, GroupDetailsModel groupDetailsModel) {
        this.activity = groupDetailsActivity;
        this.model = groupDetailsModel;
    }

    @Override
    public final void onClick(View view) {
        GroupDetailsActivity.onDeleteClick(this.activity, this.model, view);
    }
}
