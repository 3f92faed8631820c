/*
 * A plain click listener, not a checked-change one: each click calls
 * CircleDetailsActivity.onCheckChanged with the captured activity and the clicked view.
 */
package com.milerex.tracker.android.circle.ui;

import android.view.View;

public final class CircleDetailsCheckListener implements View.OnClickListener {
    public final CircleDetailsActivity activity;

    public CircleDetailsCheckListener(CircleDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        CircleDetailsActivity.onCheckChanged(activity, view);
    }
}
