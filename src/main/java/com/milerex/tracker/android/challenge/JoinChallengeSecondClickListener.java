/*
 * Forwards each click to JoinChallengeActivity.onJoinClick, passing the activity held since
 * construction and the clicked view.
 */
package com.milerex.tracker.android.challenge;

import android.view.View;

public final class JoinChallengeSecondClickListener implements View.OnClickListener {
    public final JoinChallengeActivity activity;

    public JoinChallengeSecondClickListener(JoinChallengeActivity activity) {
        this.activity = activity;
    }

    /**
     * The static target takes the activity as an argument rather than being called on it.
     */
    @Override
    public final void onClick(View view) {
        JoinChallengeActivity.onJoinClick(this.activity, view);
    }
}
