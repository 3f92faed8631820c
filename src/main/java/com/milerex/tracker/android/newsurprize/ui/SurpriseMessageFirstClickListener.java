/*
 * Click listener that forwards every click to the static
 * SurpriseMessageActivity.onAttachmentClick, passing the activity given at construction and the
 * clicked view.
 */
package com.milerex.tracker.android.newsurprize.ui;

import android.view.View;

public final /* synthetic */ class SurpriseMessageFirstClickListener implements View.OnClickListener {
    /**
     * Activity from the constructor, passed first on each click.
     */
    public final /* synthetic */ SurpriseMessageActivity activity;

    public /* synthetic */ SurpriseMessageFirstClickListener(SurpriseMessageActivity surpriseMessageActivity) {
        this.activity = surpriseMessageActivity;
    }

    @Override
    public final void onClick(View view) {
        SurpriseMessageActivity.onAttachmentClick(activity, view);
    }
}
