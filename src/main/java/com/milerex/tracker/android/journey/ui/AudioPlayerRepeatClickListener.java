/*
 * Turns a click on a view into a call to JourneyAudioPlayerActivity.onRepeatClick, passing along
 * the stored activity and the clicked view; the listener keeps no other state.
 */
package com.milerex.tracker.android.journey.ui;

import android.view.View;

public final class AudioPlayerRepeatClickListener implements View.OnClickListener {
    public final JourneyAudioPlayerActivity activity;

    public AudioPlayerRepeatClickListener(JourneyAudioPlayerActivity journeyAudioPlayerActivity) {
        this.activity = journeyAudioPlayerActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        JourneyAudioPlayerActivity.onRepeatClick(this.activity, view);
    }
}
