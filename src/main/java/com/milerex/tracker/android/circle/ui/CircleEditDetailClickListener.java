/*
 * Routes a click on a view to the edit-detail activity's static edit handler, passing the held
 * activity and the clicked view.
 */
package com.milerex.tracker.android.circle.ui;

import android.view.View;

public final class CircleEditDetailClickListener implements View.OnClickListener {
    public final CircleEditDetailActivity activity;

    public CircleEditDetailClickListener(CircleEditDetailActivity circleEditDetailActivity) {
        this.activity = circleEditDetailActivity;
    }

    @Override
    public final void onClick(View view) {
        CircleEditDetailActivity.onEditClick(this.activity, view);
    }
}
