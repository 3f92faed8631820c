/*
 * Forwards clicks to JourneyAudioPlayerActivity.onThirdActionClick with the captured activity and
 * the clicked view; which button it serves is decided wherever the listener is attached.
 */
package com.milerex.tracker.android.journey.ui;

import android.view.View;

public final class JourneyAudioPlayerFirstClickListener
implements View.OnClickListener {
    public final JourneyAudioPlayerActivity activity;

    public JourneyAudioPlayerFirstClickListener(JourneyAudioPlayerActivity journeyAudioPlayerActivity) {
        this.activity = journeyAudioPlayerActivity;
    }

    @Override
    public final void onClick(View view) {
        JourneyAudioPlayerActivity.onThirdActionClick(this.activity, view);
    }
}
