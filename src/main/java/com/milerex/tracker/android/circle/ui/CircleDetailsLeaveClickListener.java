/*
 * Forwards each click to CircleDetailsActivity.onLeaveClick, passing the captured activity and the
 * view that received the click.
 */
package com.milerex.tracker.android.circle.ui;

import android.view.View;

public final class CircleDetailsLeaveClickListener implements View.OnClickListener {
    public final CircleDetailsActivity activity;

    public CircleDetailsLeaveClickListener(CircleDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        CircleDetailsActivity.onLeaveClick(activity, view);
    }
}
