/*
 * Holds one activity and passes each click, with the clicked view, to the static
 * JourneyAudioPlayerActivity.onEndSessionClick; it keeps no other state.
 */
package com.milerex.tracker.android.journey.ui;

import android.view.View;

public final class JourneyAudioPlayerFourthClickListener
implements View.OnClickListener {
    public final JourneyAudioPlayerActivity activity;

    public JourneyAudioPlayerFourthClickListener(JourneyAudioPlayerActivity journeyAudioPlayerActivity) {
        this.activity = journeyAudioPlayerActivity;
    }

    @Override
    public final void onClick(View view) {
        JourneyAudioPlayerActivity.onEndSessionClick(this.activity, view);
    }
}
