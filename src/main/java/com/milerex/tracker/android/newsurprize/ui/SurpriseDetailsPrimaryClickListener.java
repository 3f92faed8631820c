/*
 * Click listener that forwards every click to the static
 * SurpriseDetailsActivity.onLeaveSurpriseClick, passing the activity given at construction and the
 * clicked view.
 */
package com.milerex.tracker.android.newsurprize.ui;

import android.view.View;

public final /* synthetic */ class SurpriseDetailsPrimaryClickListener implements View.OnClickListener {
    /**
     * Activity from the constructor, passed first on each click.
     */
    public final /* synthetic */ SurpriseDetailsActivity activity;

    public /* synthetic */ SurpriseDetailsPrimaryClickListener(SurpriseDetailsActivity surpriseDetailsActivity) {
        this.activity = surpriseDetailsActivity;
    }

    @Override
    public final void onClick(View view) {
        SurpriseDetailsActivity.onLeaveSurpriseClick(activity, view);
    }
}
