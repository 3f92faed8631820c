/*
 * Click listener that forwards every click to ReviewInnerSublistAdapter.onLiveEventNextClick. It
 * passes along the adapter captured at construction and the view that was clicked.
 */
package com.milerex.tracker.android.profile.adapter;

import android.view.View;

public final class ReviewInnerSublistClickListener implements android.view.View.OnClickListener {
    public final ReviewInnerSublistAdapter adapter;

    public ReviewInnerSublistClickListener(ReviewInnerSublistAdapter reviewInnerSublistAdapter) {
        this.adapter = reviewInnerSublistAdapter;
    }

    @Override
    public final void onClick(View view) {
        ReviewInnerSublistAdapter.onLiveEventNextClick(this.adapter, view);
    }
}
