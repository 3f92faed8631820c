/*
 * Forwards each click to ChallengeDetailActivity.onMoreClick, passing the activity held since
 * construction and the clicked view.
 */
package com.milerex.tracker.android.challenge;

import android.view.View;

public final class ChallengeDetailClickListener implements View.OnClickListener {
    public final ChallengeDetailActivity activity;

    public ChallengeDetailClickListener(ChallengeDetailActivity activity) {
        this.activity = activity;
    }

    /**
     * The static target takes the activity as an argument rather than being called on it.
     */
    @Override
    public final void onClick(View view) {
        ChallengeDetailActivity.onMoreClick(this.activity, view);
    }
}
