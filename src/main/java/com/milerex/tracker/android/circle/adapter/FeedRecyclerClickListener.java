/*
 * Stateless click listener that hands the clicked view to CircleFeedRecyclerAdapter.ignoreView.
 */
package com.milerex.tracker.android.circle.adapter;

import android.view.View;

public final class FeedRecyclerClickListener implements View.OnClickListener {

    @Override
    public final void onClick(View p1) {
        CircleFeedRecyclerAdapter.ignoreView((p1));
    }
}
