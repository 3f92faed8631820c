/*
 * Each click calls ReviewInnerSublistAdapter.previousItemLiveEvent, supplying the adapter fixed at
 * construction as the first argument and the clicked view as the second.
 */
package com.milerex.tracker.android.profile.adapter;

import android.view.View;

public final class ReviewSublistPreviousLiveEventClickListener implements View.OnClickListener {
    public final ReviewInnerSublistAdapter adapter;

    public ReviewSublistPreviousLiveEventClickListener(ReviewInnerSublistAdapter reviewInnerSublistAdapter) {
        this.adapter = reviewInnerSublistAdapter;
    }

    @Override
    public final void onClick(View view) {
        ReviewInnerSublistAdapter.previousItemLiveEvent(this.adapter, view);
    }
}
