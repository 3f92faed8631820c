/*
 * Click listener whose kind chooses between an AchievementsActivity handler and a
 * CircleStreakSettingsActivity handler. The stored activity is cast to match the chosen handler,
 * and the clicked view is passed along.
 */
package com.milerex.tracker.android.achievements;

import android.view.View;

import com.milerex.tracker.android.base.BaseActivity;
import com.milerex.tracker.android.circle.ui.CircleStreakSettingsActivity;

public final class AchievementsBaseClickListener implements View.OnClickListener {
    public final int kind;
    public final BaseActivity activity;

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            // Kind 0 expects an AchievementsActivity and forwards to selectSessions.
            case 0:
                AchievementsActivity.selectSessions((AchievementsActivity) this.activity, view);
                return;
            // Every other kind expects a CircleStreakSettingsActivity; a wrong activity type
            // throws ClassCastException on click.
            default:
                CircleStreakSettingsActivity.onBackClicked((CircleStreakSettingsActivity) this.activity, view);
                return;
        }
    }

    public AchievementsBaseClickListener(BaseActivity baseActivity, int i) {
        this.kind = i;
        this.activity = baseActivity;
    }
}
