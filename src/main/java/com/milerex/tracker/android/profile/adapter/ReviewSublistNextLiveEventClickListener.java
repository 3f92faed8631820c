/*
 * Routes each click to ReviewInnerSublistAdapter.nextItemLiveEvent, passing the adapter captured
 * at construction and the view that was clicked.
 */
package com.milerex.tracker.android.profile.adapter;

import android.view.View;

public final class ReviewSublistNextLiveEventClickListener implements View.OnClickListener {
    public final ReviewInnerSublistAdapter adapter;

    public ReviewSublistNextLiveEventClickListener(ReviewInnerSublistAdapter reviewInnerSublistAdapter) {
        this.adapter = reviewInnerSublistAdapter;
    }

    @Override
    public final void onClick(View view) {
        ReviewInnerSublistAdapter.nextItemLiveEvent(this.adapter, view);
    }
}
