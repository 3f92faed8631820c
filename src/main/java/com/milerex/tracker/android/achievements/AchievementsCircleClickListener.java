/*
 * Click listener that stores an AppCompatActivity and a kind. On click it casts the activity for
 * one of two static handlers and forwards the clicked view.
 */
package com.milerex.tracker.android.achievements;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.milerex.tracker.android.circle.ui.CircleViewActivity;

public final class AchievementsCircleClickListener implements View.OnClickListener {
    public final int kind;
    public final AppCompatActivity activity;

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            // Kind 0 expects an AchievementsActivity and calls selectStreak.
            case 0:
                AchievementsActivity.selectStreak((AchievementsActivity) this.activity, view);
                return;
            // Any other kind expects a CircleViewActivity; a mismatch throws ClassCastException.
            default:
                CircleViewActivity.onBackClicked((CircleViewActivity) this.activity, view);
                return;
        }
    }

    public AchievementsCircleClickListener(AppCompatActivity activity, int i) {
        this.kind = i;
        this.activity = activity;
    }
}
