/*
 * Click listener that routes each click to CircleDetailsActivity.onDetailClicked with the activity
 * and the detail captured when the listener was built, so one instance stays bound to one detail.
 */
package com.milerex.tracker.android.circle.ui;

import android.view.View;

import com.milerex.tracker.android.circle.model.CircleDetailsModel;

public final class CircleDetailsDetailClickListener implements View.OnClickListener {
    public final CircleDetailsActivity activity;
    /**
     * Fixed at construction, so every click on this listener reports this same detail.
     */
    public final CircleDetailsModel.Response.Detail detail;

    public CircleDetailsDetailClickListener(CircleDetailsActivity circleDetailsActivity, CircleDetailsModel.Response.Detail detail) {
        this.activity = circleDetailsActivity;
        this.detail = detail;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        CircleDetailsActivity.onDetailClicked(this.activity, this.detail, view);
    }
}
