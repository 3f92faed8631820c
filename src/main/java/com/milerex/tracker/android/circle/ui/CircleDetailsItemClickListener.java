/*
 * Click listener carrying one CircleDetailsActivity and one detail entry; a tap calls the
 * activity's static onDetailClick with both and the tapped view.
 */
package com.milerex.tracker.android.circle.ui;

import android.view.View;

import com.milerex.tracker.android.circle.model.CircleDetailsModel;

public final class CircleDetailsItemClickListener implements View.OnClickListener {
    public final /* synthetic */ CircleDetailsActivity activity;
    /**
     * Fixed for the listener's lifetime, so a view that should report a different detail needs a
     * new listener.
     */
    public final /* synthetic */ CircleDetailsModel.Response.Detail detail;

    public /* synthetic */ CircleDetailsItemClickListener(CircleDetailsActivity circleDetailsActivity, CircleDetailsModel.Response.Detail detail) {
        this.activity = circleDetailsActivity;
        this.detail = detail;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        CircleDetailsActivity.onDetailClick(this.activity, this.detail, view);
    }
}
