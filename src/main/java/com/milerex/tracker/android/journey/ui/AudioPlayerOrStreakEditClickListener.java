package com.milerex.tracker.android.journey.ui;

import android.app.Activity;
import android.view.View;

import com.milerex.tracker.android.statics.CreateCustomStreak;

/**
 * Kind 0 goes to the audio player's forwardDevicesClick. Any other kind value calls
 * CreateCustomStreak.onDailySelected, so target must then be that activity.
 */
public final class AudioPlayerOrStreakEditClickListener implements View.OnClickListener {
    public final int kind;
    public final Activity target;

    public AudioPlayerOrStreakEditClickListener(Activity activity, int i) {
        this.kind = i;
        this.target = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                JourneyAudioPlayerActivity.forwardDevicesClick((JourneyAudioPlayerActivity) this.target, view);
                return;
            default:
                CreateCustomStreak.onDailySelected((CreateCustomStreak) this.target, view);
                return;
        }
    }
}
