/*
 * Click listener that delegates to ReviewInnerSublistAdapter.previousItemQuotes, passing along the
 * adapter it was built with and whichever view received the click.
 */
package com.milerex.tracker.android.profile.adapter;

import android.view.View;

public final class ReviewSublistPreviousQuoteClickListener implements View.OnClickListener {
    public final ReviewInnerSublistAdapter adapter;

    public ReviewSublistPreviousQuoteClickListener(ReviewInnerSublistAdapter reviewInnerSublistAdapter) {
        this.adapter = reviewInnerSublistAdapter;
    }

    @Override
    public final void onClick(View view) {
        ReviewInnerSublistAdapter.previousItemQuotes(this.adapter, view);
    }
}
