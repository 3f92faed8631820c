/*
 * Click listener bound to one AchievementsActivity; every click goes to
 * AchievementsActivity$getSpecialMentions$1.onInfoClick, not to the activity class, with the
 * activity and the clicked view.
 */
package com.milerex.tracker.android.achievements;

import android.view.View;

public final class AchievementsSpecialMentionsClickListener implements View.OnClickListener {
    public final AchievementsActivity activity;

    public AchievementsSpecialMentionsClickListener(AchievementsActivity achievementsActivity) {
        this.activity = achievementsActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        AchievementsActivity$getSpecialMentions$1.onInfoClick(this.activity, view);
    }
}
