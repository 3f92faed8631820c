/*
 * Turns a click on a view into a call to CircleEditDetailActivity.onDeleteClick, passing the
 * activity captured when the listener was created and the clicked view.
 */
package com.milerex.tracker.android.circle.ui;

import android.view.View;

public final class CircleEditDetailActionClickListener implements View.OnClickListener {
    public final CircleEditDetailActivity activity;

    public CircleEditDetailActionClickListener(CircleEditDetailActivity circleEditDetailActivity) {
        this.activity = circleEditDetailActivity;
    }

    @Override
    public final void onClick(View view) {
        CircleEditDetailActivity.onDeleteClick(this.activity, view);
    }
}
