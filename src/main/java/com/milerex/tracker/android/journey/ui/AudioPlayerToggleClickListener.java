/*
 * Turns a click on a view into a call to JourneyAudioPlayerActivity.onToggleClick, passing along
 * the stored activity and the clicked view; the listener keeps no other state.
 */
package com.milerex.tracker.android.journey.ui;

import android.view.View;

public final class AudioPlayerToggleClickListener implements View.OnClickListener {
    public final JourneyAudioPlayerActivity activity;

    public AudioPlayerToggleClickListener(JourneyAudioPlayerActivity journeyAudioPlayerActivity) {
        this.activity = journeyAudioPlayerActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        JourneyAudioPlayerActivity.onToggleClick(this.activity, view);
    }
}
