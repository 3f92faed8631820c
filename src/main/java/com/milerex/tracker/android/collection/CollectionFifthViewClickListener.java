/*
 * View click listener that forwards every click, with the clicked view and the activity captured
 * at construction, to CollectionDetailsActivity.onShareClicked.
 */
package com.milerex.tracker.android.collection;

import android.view.View;

public final class CollectionFifthViewClickListener implements View.OnClickListener {
    public final CollectionDetailsActivity activity;

    public CollectionFifthViewClickListener(CollectionDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        CollectionDetailsActivity.onShareClicked(activity, view);
    }
}
