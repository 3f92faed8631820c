/*
 * Click listener that forwards every click to the static SurpriseMessageActivity.onSendClick,
 * passing the activity given at construction and the clicked view.
 */
package com.milerex.tracker.android.newsurprize.ui;

import android.view.View;

public final /* synthetic */ class SurpriseMessageFourthClickListener implements View.OnClickListener {
    /**
     * Activity from the constructor, passed first on each click.
     */
    public final /* synthetic */ SurpriseMessageActivity activity;

    public /* synthetic */ SurpriseMessageFourthClickListener(SurpriseMessageActivity surpriseMessageActivity) {
        this.activity = surpriseMessageActivity;
    }

    @Override
    public final void onClick(View view) {
        SurpriseMessageActivity.onSendClick(activity, view);
    }
}
