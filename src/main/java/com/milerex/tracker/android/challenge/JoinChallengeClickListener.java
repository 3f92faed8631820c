/*
 * Forwards each click to JoinChallengeActivity.onBackClick, passing the activity held since
 * construction and the clicked view.
 */
package com.milerex.tracker.android.challenge;

import android.view.View;

public final class JoinChallengeClickListener implements View.OnClickListener {
    public final JoinChallengeActivity activity;

    public JoinChallengeClickListener(JoinChallengeActivity activity) {
        this.activity = activity;
    }

    /**
     * The static target receives the activity as an argument.
     */
    @Override
    public final void onClick(View view) {
        JoinChallengeActivity.onBackClick(this.activity, view);
    }
}
