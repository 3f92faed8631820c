/*
 * Each click passes the stored activity, the stored completion model and the clicked view to
 * CircleDetailsActivity.onCompletionDetailClicked; the model cannot be changed after construction.
 */
package com.milerex.tracker.android.circle.ui;

import android.view.View;

import com.milerex.tracker.android.circle.model.CircleFeedModel;

public final class CircleDetailsRewardClickListener implements View.OnClickListener {
    public final CircleDetailsActivity activity;

    public final CircleFeedModel.Response.CircleCompletionModel model;

    public CircleDetailsRewardClickListener(CircleDetailsActivity activity, CircleFeedModel.Response.CircleCompletionModel model) {
        this.activity = activity;
        this.model = model;
    }

    @Override
    public final void onClick(View view) {
        CircleDetailsActivity.onCompletionDetailClicked(activity, model, view);
    }
}
