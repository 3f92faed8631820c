/*
 * Forwards each click to ChallengeDetailActivity.onBackClick, passing the activity held since
 * construction and the clicked view.
 */
package com.milerex.tracker.android.challenge;

import android.view.View;

public final class ChallengeDetailDeleteClickListener implements View.OnClickListener {
    public final ChallengeDetailActivity activity;

    public ChallengeDetailDeleteClickListener(ChallengeDetailActivity activity) {
        this.activity = activity;
    }

    /**
     * The static target takes the activity as an argument rather than being called on it.
     */
    @Override
    public final void onClick(View view) {
        ChallengeDetailActivity.onBackClick(this.activity, view);
    }
}
