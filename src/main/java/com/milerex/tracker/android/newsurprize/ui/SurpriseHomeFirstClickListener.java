/*
 * Click listener that forwards every click to the static
 * SurpriseHomeActivity.onAddFriendButtonClick, passing the activity given at construction and the
 * clicked view.
 */
package com.milerex.tracker.android.newsurprize.ui;

import android.view.View;

public final /* synthetic */ class SurpriseHomeFirstClickListener implements View.OnClickListener {
    /**
     * Activity from the constructor, passed first on each click.
     */
    public final /* synthetic */ SurpriseHomeActivity activity;

    public /* synthetic */ SurpriseHomeFirstClickListener(SurpriseHomeActivity surpriseHomeActivity) {
        this.activity = surpriseHomeActivity;
    }

    @Override
    public final void onClick(View view) {
        SurpriseHomeActivity.onAddFriendButtonClick(activity, view);
    }
}
