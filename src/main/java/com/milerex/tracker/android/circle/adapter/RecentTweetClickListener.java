/*
 * Passes every click straight to RecentTweetAdapter.onTweetClicked. It holds no state, so one
 * instance can serve many views.
 */
package com.milerex.tracker.android.circle.adapter;

import android.view.View;

public final class RecentTweetClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        RecentTweetAdapter.onTweetClicked(view);
    }
}
