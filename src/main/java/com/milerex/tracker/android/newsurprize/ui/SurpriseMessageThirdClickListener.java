/*
 * Click listener that forwards every click to the static SurpriseMessageActivity.onScheduleClick,
 * passing the activity given at construction and the clicked view.
 */
package com.milerex.tracker.android.newsurprize.ui;

import android.view.View;

public final /* synthetic */ class SurpriseMessageThirdClickListener implements View.OnClickListener {
    /**
     * Activity from the constructor, passed first on each click.
     */
    public final /* synthetic */ SurpriseMessageActivity activity;

    public /* synthetic */ SurpriseMessageThirdClickListener(SurpriseMessageActivity surpriseMessageActivity) {
        this.activity = surpriseMessageActivity;
    }

    @Override
    public final void onClick(View view) {
        SurpriseMessageActivity.onScheduleClick(activity, view);
    }
}
