/*
 * View click listener that forwards every click, with the clicked view and the activity captured
 * at construction, to CollectionDetailsActivity.onDownloadClicked.
 */
package com.milerex.tracker.android.collection;

import android.view.View;

public final class CollectionThirdViewClickListener implements View.OnClickListener {
    public final CollectionDetailsActivity activity;

    public CollectionThirdViewClickListener(CollectionDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        CollectionDetailsActivity.onDownloadClicked(activity, view);
    }
}
