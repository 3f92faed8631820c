/*
 * A click listener bound to a details activity; each click goes, with the clicked view, to the
 * activity's add-to-playlist handler.
 */
package com.milerex.tracker.android.collection;

import android.view.View;

public final class CollectionShareClickListener implements View.OnClickListener {
    public final CollectionDetailsActivity activity;

    public CollectionShareClickListener(CollectionDetailsActivity collectionDetailsActivity) {
        this.activity = collectionDetailsActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        CollectionDetailsActivity.onAddToPlaylistClick(this.activity, view);
    }
}
