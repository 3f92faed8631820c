/*
 * Click listener bound at construction to one AchievementsActivity; every click calls the static
 * AchievementsActivity.onSessionClick with that activity and the clicked view.
 */
package com.milerex.tracker.android.achievements;

import android.view.View;

public final class AchievementsCardClickListener implements View.OnClickListener {
    public final AchievementsActivity activity;

    public AchievementsCardClickListener(AchievementsActivity achievementsActivity) {
        this.activity = achievementsActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        AchievementsActivity.onSessionClick(this.activity, view);
    }
}
