/*
 * Captures one details object with the CircleViewActivity and hands both, with the clicked view,
 * to onDetailsClick. It holds the same state as CircleViewClickListener and differs only in the
 * handler it invokes.
 */
package com.milerex.tracker.android.circle.ui;

import android.view.View;

import com.milerex.tracker.android.circle.model.CircleCreateModel;

public final class CircleViewDetailsClickListener implements View.OnClickListener {
    public final CircleCreateModel.DetailsData details;
    public final CircleViewActivity activity;

    public CircleViewDetailsClickListener(CircleCreateModel.DetailsData detailsData, CircleViewActivity circleViewActivity) {
        this.details = detailsData;
        this.activity = circleViewActivity;
    }

    @Override
    public final void onClick(View view) {
        CircleViewActivity.onDetailsClick(details, activity, view);
    }
}
