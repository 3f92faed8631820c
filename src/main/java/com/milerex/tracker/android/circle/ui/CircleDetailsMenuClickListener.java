/*
 * Forwards each click to CircleDetailsActivity.onActionViewClicked with the captured activity and
 * the clicked view. Whatever the click does is decided entirely in that handler.
 */
package com.milerex.tracker.android.circle.ui;

import android.view.View;

public final class CircleDetailsMenuClickListener implements View.OnClickListener {
    public final CircleDetailsActivity activity;

    public CircleDetailsMenuClickListener(CircleDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        CircleDetailsActivity.onActionViewClicked(activity, view);
    }
}
