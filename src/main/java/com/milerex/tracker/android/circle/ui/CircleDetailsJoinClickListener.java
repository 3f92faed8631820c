/*
 * Forwards each click to CircleDetailsActivity.onJoinClick, passing the captured activity and the
 * view that received the click.
 */
package com.milerex.tracker.android.circle.ui;

import android.view.View;

public final class CircleDetailsJoinClickListener implements View.OnClickListener {
    public final CircleDetailsActivity activity;

    public CircleDetailsJoinClickListener(CircleDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        CircleDetailsActivity.onJoinClick(activity, view);
    }
}
