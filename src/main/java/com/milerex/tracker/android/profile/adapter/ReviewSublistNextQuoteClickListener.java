/*
 * On every click, calls ReviewInnerSublistAdapter.nextItemQuotes with the stored adapter and the
 * clicked view; the listener itself holds no other state.
 */
package com.milerex.tracker.android.profile.adapter;

import android.view.View;

public final class ReviewSublistNextQuoteClickListener implements View.OnClickListener {
    public final ReviewInnerSublistAdapter adapter;

    public ReviewSublistNextQuoteClickListener(ReviewInnerSublistAdapter reviewInnerSublistAdapter) {
        this.adapter = reviewInnerSublistAdapter;
    }

    @Override
    public final void onClick(View view) {
        ReviewInnerSublistAdapter.nextItemQuotes(this.adapter, view);
    }
}
