/*
 * Forwards each click to CircleDetailsActivity.onSetActionFirstClick, supplying the activity
 * captured at construction along with the clicked view.
 */
package com.milerex.tracker.android.circle.ui;

import android.view.View;

public final class CircleDetailsViewClickListener2 implements View.OnClickListener {
    public final CircleDetailsActivity activity;

    public CircleDetailsViewClickListener2(CircleDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        CircleDetailsActivity.onSetActionFirstClick(activity, view);
    }
}
