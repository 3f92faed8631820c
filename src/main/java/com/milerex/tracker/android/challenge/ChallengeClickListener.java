/*
 * Forwards each click to ChallengeActivity.handleBackClick, together with the activity held since
 * construction and the clicked view.
 */
package com.milerex.tracker.android.challenge;

import android.view.View;

public final class ChallengeClickListener implements View.OnClickListener {
    public final ChallengeActivity activity;

    public ChallengeClickListener(ChallengeActivity activity) {
        this.activity = activity;
    }

    /**
     * The static target takes the activity as an argument rather than being called on it.
     */
    @Override
    public final void onClick(View view) {
        ChallengeActivity.handleBackClick(this.activity, view);
    }
}
