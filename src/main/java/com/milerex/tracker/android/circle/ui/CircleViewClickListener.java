/*
 * Captures circle details data with the CircleViewActivity and forwards both, plus the clicked
 * view, to onViewClick. The data is fixed at construction, so a click reports the details the
 * listener was built with.
 */
package com.milerex.tracker.android.circle.ui;

import android.view.View;

import com.milerex.tracker.android.circle.model.CircleCreateModel;

public final class CircleViewClickListener implements View.OnClickListener {
    public final CircleCreateModel.DetailsData details;
    public final CircleViewActivity activity;

    public CircleViewClickListener(CircleCreateModel.DetailsData detailsData, CircleViewActivity circleViewActivity) {
        this.details = detailsData;
        this.activity = circleViewActivity;
    }

    @Override
    public final void onClick(View view) {
        CircleViewActivity.onViewClick(details, activity, view);
    }
}
