/*
 * Routes clicks on the attached view into CircleAddMembersActivity.onAddMembersClick, together
 * with the activity captured at construction.
 */
package com.milerex.tracker.android.circle.ui;

import android.view.View;

public final class CircleAddMembersSubmitClickListener implements View.OnClickListener {
    public final CircleAddMembersActivity activity;

    public CircleAddMembersSubmitClickListener(CircleAddMembersActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        CircleAddMembersActivity.onAddMembersClick(activity, view);
    }
}
