/*
 * Turns a click on a view into a call to JourneyAudioPlayerActivity.onSkipClick, passing the
 * stored activity and the clicked view; the listener keeps no other state.
 */
package com.milerex.tracker.android.journey.ui;

import android.view.View;

public final class AudioPlayerSkipClickListener implements View.OnClickListener {
    public final JourneyAudioPlayerActivity activity;

    public AudioPlayerSkipClickListener(JourneyAudioPlayerActivity journeyAudioPlayerActivity) {
        this.activity = journeyAudioPlayerActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        JourneyAudioPlayerActivity.onSkipClick(this.activity, view);
    }
}
