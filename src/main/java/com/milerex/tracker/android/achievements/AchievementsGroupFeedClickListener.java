/*
 * Click listener shared by the achievements and group feed screens. The kind picks the handler,
 * and the stored activity is cast to that handler's screen type with the clicked view passed on.
 */
package com.milerex.tracker.android.achievements;

import android.view.View;

import com.milerex.tracker.android.base.BaseActivity;
import com.milerex.tracker.android.group.ui.activity.GroupFeedActivity;

public final class AchievementsGroupFeedClickListener implements View.OnClickListener {
    public final int kind;
    public final BaseActivity activity;

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                // Kind 0 expects an AchievementsActivity and calls selectChallenges.
                AchievementsActivity.selectChallenges((AchievementsActivity) this.activity, view);
                return;
            default:
                // Any other kind expects a GroupFeedActivity and calls onRewardClicked; a mismatch
                // throws ClassCastException.
                GroupFeedActivity.onRewardClicked((GroupFeedActivity) this.activity, view);
                return;
        }
    }

    public AchievementsGroupFeedClickListener(BaseActivity baseActivity, int i) {
        this.kind = i;
        this.activity = baseActivity;
    }
}
