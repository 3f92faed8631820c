/*
 * Click listener where kind 0 sends the click to JourneyVideoSessionActivity.onNextClick and every
 * other value goes to LeaveSurpriseActivity.resetMediaSelection.
 */
package com.milerex.tracker.android.journey.ui;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.milerex.tracker.android.surprise.LeaveSurpriseActivity;

public final class VideoOrSurpriseClickListener implements View.OnClickListener {
    public final int kind;
    /**
     * Typing target as AppCompatActivity accepts only activities, but the exact subclass must
     * still match the kind or the cast in onClick throws.
     */
    public final AppCompatActivity target;

    public VideoOrSurpriseClickListener(AppCompatActivity activity, int i) {
        this.kind = i;
        this.target = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                JourneyVideoSessionActivity.onNextClick((JourneyVideoSessionActivity) this.target, view);
                return;
            default:
                LeaveSurpriseActivity.resetMediaSelection((LeaveSurpriseActivity) this.target, view);
                return;
        }
    }
}
