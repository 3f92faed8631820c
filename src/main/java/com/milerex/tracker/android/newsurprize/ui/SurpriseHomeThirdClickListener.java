/*
 * Click listener that forwards every click to the static SurpriseHomeActivity.onBackClick, passing
 * the activity given at construction and the clicked view.
 */
package com.milerex.tracker.android.newsurprize.ui;

import android.view.View;

public final /* synthetic */ class SurpriseHomeThirdClickListener implements View.OnClickListener {
    /**
     * Activity from the constructor, passed first on each click.
     */
    public final /* synthetic */ SurpriseHomeActivity activity;

    public /* synthetic */ SurpriseHomeThirdClickListener(SurpriseHomeActivity surpriseHomeActivity) {
        this.activity = surpriseHomeActivity;
    }

    @Override
    public final void onClick(View view) {
        SurpriseHomeActivity.onBackClick(activity, view);
    }
}
