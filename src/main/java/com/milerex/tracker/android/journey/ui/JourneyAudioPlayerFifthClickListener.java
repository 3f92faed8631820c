/*
 * Holds one activity and hands each click, with the clicked view, to the static
 * JourneyAudioPlayerActivity.onTimerClick, which does all the work.
 */
package com.milerex.tracker.android.journey.ui;

import android.view.View;

public final class JourneyAudioPlayerFifthClickListener
implements View.OnClickListener {
    public final JourneyAudioPlayerActivity activity;

    public JourneyAudioPlayerFifthClickListener(JourneyAudioPlayerActivity journeyAudioPlayerActivity) {
        this.activity = journeyAudioPlayerActivity;
    }

    @Override
    public final void onClick(View view) {
        JourneyAudioPlayerActivity.onTimerClick(this.activity, view);
    }
}
