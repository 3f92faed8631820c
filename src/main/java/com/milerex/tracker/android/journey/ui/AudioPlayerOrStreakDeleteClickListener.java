package com.milerex.tracker.android.journey.ui;

import android.app.Activity;
import android.view.View;

import com.milerex.tracker.android.statics.CreateCustomStreak;

/**
 * Kind 0 goes to the audio player's forwardCastClick. Any other kind value calls
 * CreateCustomStreak.onWeeklySelected, so target must then be that activity.
 */
public final class AudioPlayerOrStreakDeleteClickListener implements View.OnClickListener {
    public final int kind;
    public final Activity target;

    public AudioPlayerOrStreakDeleteClickListener(Activity activity, int i) {
        this.kind = i;
        this.target = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                JourneyAudioPlayerActivity.forwardCastClick((JourneyAudioPlayerActivity) this.target, view);
                return;
            default:
                CreateCustomStreak.onWeeklySelected((CreateCustomStreak) this.target, view);
                return;
        }
    }
}
