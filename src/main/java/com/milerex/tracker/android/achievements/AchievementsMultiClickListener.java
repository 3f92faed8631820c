package com.milerex.tracker.android.achievements;

import android.view.View;

import com.milerex.tracker.android.base.BaseActivity;
import com.milerex.tracker.android.circle.ui.CircleStreakSettingsActivity;
import com.milerex.tracker.android.profile_friends.AddFriends;

/**
 * Click listener whose kind chooses among three handlers on different screens. Each handler gets
 * the stored activity, cast to its screen type, and the clicked view.
 */
public final class AchievementsMultiClickListener implements View.OnClickListener {
    public final int kind;
    public final BaseActivity activity;

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                // Kind 0 expects an AchievementsActivity and calls selectSpecialMentions.
                AchievementsActivity.selectSpecialMentions((AchievementsActivity) this.activity, view);
                return;
            case 1:
                // Kind 1 expects a CircleStreakSettingsActivity and calls onResetClicked.
                CircleStreakSettingsActivity.onResetClicked((CircleStreakSettingsActivity) this.activity, view);
                return;
            default:
                // Every other kind expects an AddFriends activity; a wrong type throws
                // ClassCastException on click.
                AddFriends.onBackClick((AddFriends) this.activity, view);
                return;
        }
    }

    public AchievementsMultiClickListener(BaseActivity baseActivity, int i) {
        this.kind = i;
        this.activity = baseActivity;
    }
}
