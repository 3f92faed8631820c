package com.milerex.tracker.android.journey.ui;

import android.app.Activity;
import android.view.View;

import com.milerex.tracker.android.statics.CreateCustomStreak;

/**
 * Kind 0 sends the click to the audio player's forwardDoneClick. Every other kind value calls
 * CreateCustomStreak.onBackClick, so target must then be a CreateCustomStreak.
 */
public final class AudioPlayerOrStreakClickListener implements View.OnClickListener {
    public final int kind;
    public final Activity target;

    public AudioPlayerOrStreakClickListener(Activity activity, int i) {
        this.kind = i;
        this.target = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                JourneyAudioPlayerActivity.forwardDoneClick((JourneyAudioPlayerActivity) this.target, view);
                return;
            default:
                CreateCustomStreak.onBackClick((CreateCustomStreak) this.target, view);
                return;
        }
    }
}
