/*
 * Click listener shared by the achievements and group feed screens. The kind picks the handler,
 * and the stored activity is cast to that handler's screen type with the clicked view passed on.
 */
package com.milerex.tracker.android.achievements;

import android.view.View;

import com.milerex.tracker.android.base.BaseActivity;
import com.milerex.tracker.android.group.ui.activity.GroupFeedActivity;

public final class AchievementsGroupClickListener implements View.OnClickListener {
    public final int kind;
    public final BaseActivity activity;

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                // Kind 0 expects an AchievementsActivity and calls onBackClick.
                AchievementsActivity.onBackClick((AchievementsActivity) this.activity, view);
                return;
            default:
                // Any other kind expects a GroupFeedActivity and calls onRefreshClicked; a
                // mismatch throws ClassCastException.
                GroupFeedActivity.onRefreshClicked((GroupFeedActivity) this.activity, view);
                return;
        }
    }

    public AchievementsGroupClickListener(BaseActivity baseActivity, int i) {
        this.kind = i;
        this.activity = baseActivity;
    }
}
