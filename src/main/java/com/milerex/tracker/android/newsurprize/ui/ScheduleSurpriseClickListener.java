/*
 * Click listener that forwards every click to the static ScheduleSurpriseActivity.onCancelClick,
 * passing the activity given at construction and the clicked view.
 */
package com.milerex.tracker.android.newsurprize.ui;

import android.view.View;

public final /* synthetic */ class ScheduleSurpriseClickListener implements View.OnClickListener {
    /**
     * Activity handed in by the constructor; it is passed as the first argument on each click.
     */
    public final /* synthetic */ ScheduleSurpriseActivity activity;

    public /* synthetic */ ScheduleSurpriseClickListener(ScheduleSurpriseActivity scheduleSurpriseActivity) {
        this.activity = scheduleSurpriseActivity;
    }

    @Override
    public final void onClick(View view) {
        ScheduleSurpriseActivity.onCancelClick(activity, view);
    }
}
