/*
 * View click listener that forwards every click, with the clicked view and the activity captured
 * at construction, to CollectionDetailsActivity.onSubscribeClicked.
 */
package com.milerex.tracker.android.collection;

import android.view.View;

public final class CollectionFirstViewClickListener implements View.OnClickListener {
    public final CollectionDetailsActivity activity;

    public CollectionFirstViewClickListener(CollectionDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        CollectionDetailsActivity.onSubscribeClicked(activity, view);
    }
}
