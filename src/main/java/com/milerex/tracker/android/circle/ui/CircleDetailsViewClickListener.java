/*
 * Click listener bound to one CircleDetailsActivity that calls the static onObserveClick with the
 * activity and the clicked view, which is whichever view this listener is attached to.
 */
package com.milerex.tracker.android.circle.ui;

import android.view.View;

public final class CircleDetailsViewClickListener implements View.OnClickListener {
    public final /* synthetic */ CircleDetailsActivity activity;

    public /* synthetic */ CircleDetailsViewClickListener(CircleDetailsActivity circleDetailsActivity) {
        this.activity = circleDetailsActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        CircleDetailsActivity.onObserveClick(this.activity, view);
    }
}
