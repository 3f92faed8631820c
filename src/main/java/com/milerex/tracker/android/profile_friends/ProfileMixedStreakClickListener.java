/*
 * Captures a StreakVH and a ProfileUiItem.Streak; each click forwards both, plus the clicked view,
 * to ProfileMixedAdapter.StreakVH.forwardStreakClick, so the streak is fixed per listener
 * instance.
 */
package com.milerex.tracker.android.profile_friends;

import android.view.View;

public final class ProfileMixedStreakClickListener implements View.OnClickListener {
    public final ProfileMixedAdapter.StreakVH holder;
    public final ProfileUiItem.Streak streak;

    public ProfileMixedStreakClickListener(ProfileMixedAdapter.StreakVH streakVH, ProfileUiItem.Streak streak) {
        this.holder = streakVH;
        this.streak = streak;
    }

    @Override
    public final void onClick(View view) {
        ProfileMixedAdapter.StreakVH.forwardStreakClick(this.holder, this.streak, view);
    }
}
