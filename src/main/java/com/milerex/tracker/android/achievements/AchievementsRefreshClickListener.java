/*
 * Click listener bound at construction to one AchievementsActivity; every click calls the static
 * AchievementsActivity.onChallengeClick with that activity and the clicked view.
 */
package com.milerex.tracker.android.achievements;

import android.view.View;

public final class AchievementsRefreshClickListener implements View.OnClickListener {
    public final AchievementsActivity activity;

    public AchievementsRefreshClickListener(AchievementsActivity achievementsActivity) {
        this.activity = achievementsActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        AchievementsActivity.onChallengeClick(this.activity, view);
    }
}
