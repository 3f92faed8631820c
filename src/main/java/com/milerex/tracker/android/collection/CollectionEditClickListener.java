/*
 * A click listener bound to a details activity that sends each click to the activity's back-button
 * handler, whichever view was clicked.
 */
package com.milerex.tracker.android.collection;

import android.view.View;

public final class CollectionEditClickListener implements View.OnClickListener {
    public final CollectionDetailsActivity activity;

    public CollectionEditClickListener(CollectionDetailsActivity collectionDetailsActivity) {
        this.activity = collectionDetailsActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        CollectionDetailsActivity.onBackButtonClick(this.activity, view);
    }
}
