/*
 * Ties one circle completion model to a click: each click calls
 * CircleDetailsActivity.onCompletionClicked with the stored activity, that model and the clicked
 * view.
 */
package com.milerex.tracker.android.circle.ui;

import android.view.View;

import com.milerex.tracker.android.circle.model.CircleFeedModel;

public final class CircleDetailsCompletionClickListener implements View.OnClickListener {
    public final CircleDetailsActivity activity;

    /**
     * Fixed at construction, so reporting a different completion needs a new listener.
     */
    public final CircleFeedModel.Response.CircleCompletionModel model;

    public CircleDetailsCompletionClickListener(CircleDetailsActivity activity, CircleFeedModel.Response.CircleCompletionModel model) {
        this.activity = activity;
        this.model = model;
    }

    @Override
    public final void onClick(View view) {
        CircleDetailsActivity.onCompletionClicked(activity, model, view);
    }
}
