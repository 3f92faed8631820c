/*
 * Click listener binding one Streak item to the StreakVH view holder that shows it. On click it
 * passes holder, streak and view to ProfileMixedAdapter.StreakVH.onStreakItemClick.
 */
package com.milerex.tracker.android.profile_friends;

import android.view.View;

public final class StreakViewHolderClickListener implements android.view.View.OnClickListener {
    public final ProfileMixedAdapter.StreakVH holder;
    public final ProfileUiItem.Streak streak;

    public StreakViewHolderClickListener(ProfileMixedAdapter.StreakVH streakVH, ProfileUiItem.Streak streak) {
        this.holder = streakVH;
        this.streak = streak;
    }

    @Override
    public final void onClick(View view) {
        ProfileMixedAdapter.StreakVH.onStreakItemClick(this.holder, this.streak, view);
    }
}
