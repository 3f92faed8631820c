/*
 * Click listener bound to one AchievementsActivity. Every click forwards that activity and the
 * clicked view to AchievementsActivity.selectTrophies.
 */
package com.milerex.tracker.android.achievements;

import android.view.View;

public final class AchievementsClickListener implements View.OnClickListener {
    public final AchievementsActivity activity;

    @Override
    public final void onClick(View view) {
        AchievementsActivity.selectTrophies(this.activity, view);
    }

    public AchievementsClickListener(AchievementsActivity achievementsActivity) {
        this.activity = achievementsActivity;
    }
}
