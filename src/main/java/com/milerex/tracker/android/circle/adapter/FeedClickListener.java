/*
 * Stateless click listener that hands the clicked view to CircleFeedAdapter.noOpClick.
 */
package com.milerex.tracker.android.circle.adapter;

import android.view.View;

public final class FeedClickListener implements View.OnClickListener {

    @Override
    public final void onClick(View p1) {
        CircleFeedAdapter.noOpClick((p1));
    }
}
