/*
 * Captures one activity and forwards each click, with the clicked view, to the static
 * JourneyAudioPlayerActivity.onBackClick, which does all the handling.
 */
package com.milerex.tracker.android.journey.ui;

import android.view.View;

public final class JourneyAudioPlayerSecondClickListener
implements View.OnClickListener {
    public final JourneyAudioPlayerActivity activity;

    public JourneyAudioPlayerSecondClickListener(JourneyAudioPlayerActivity journeyAudioPlayerActivity) {
        this.activity = journeyAudioPlayerActivity;
    }

    @Override
    public final void onClick(View view) {
        JourneyAudioPlayerActivity.onBackClick(this.activity, view);
    }
}
