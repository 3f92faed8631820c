/*
 * On a view click, passes the held edit-detail activity and the clicked view to the activity's
 * static cancel handler; no other state is kept.
 */
package com.milerex.tracker.android.circle.ui;

import android.view.View;

public final class CircleEditDetailCancelClickListener implements View.OnClickListener {
    public final CircleEditDetailActivity activity;

    public CircleEditDetailCancelClickListener(CircleEditDetailActivity circleEditDetailActivity) {
        this.activity = circleEditDetailActivity;
    }

    @Override
    public final void onClick(View view) {
        CircleEditDetailActivity.onCancelClick(this.activity, view);
    }
}
