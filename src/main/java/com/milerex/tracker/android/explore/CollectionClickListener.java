/*
 * Forwards every click on the view it is attached to, with that view, to the static
 * NewCollectionActivity.handleClick for the activity captured at construction.
 */
package com.milerex.tracker.android.explore;

import android.view.View;

public final class CollectionClickListener implements View.OnClickListener {
    public final NewCollectionActivity activity;

    public CollectionClickListener(NewCollectionActivity newCollectionActivity) {
        this.activity = newCollectionActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        NewCollectionActivity.handleClick(this.activity, view);
    }
}
