/*
 * Click listener that passes the bound NewCollectionActivity and the clicked view to the leader
 * adapter header holder's onBackClicked.
 */
package com.milerex.tracker.android.explore;

import android.view.View;

public final class LeaderHeaderClick implements View.OnClickListener {
    public final NewCollectionActivity activity;

    public LeaderHeaderClick(NewCollectionActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        NewCollectionActivity.LeaderAdapter.HeaderViewHolder.onBackClicked(this.activity, view);
    }
}
