package com.milerex.tracker.android.journey.ui;

import android.view.View;

/**
 * Routes the click to forwardNextSessionClick with the stored activity. The activity stays referenced while
 * the listener is attached to a view.
 */
public final class AudioPlayerNextSessionClickListener implements View.OnClickListener {
    public final JourneyAudioPlayerActivity activity;

    public AudioPlayerNextSessionClickListener(JourneyAudioPlayerActivity journeyAudioPlayerActivity) {
        this.activity = journeyAudioPlayerActivity;
    }

    @Override
    public final void onClick(View view) {
        JourneyAudioPlayerActivity.forwardNextSessionClick(this.activity, view);
    }
}
