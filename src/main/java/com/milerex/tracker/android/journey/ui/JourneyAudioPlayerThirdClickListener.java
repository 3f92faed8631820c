/*
 * Forwards clicks to JourneyAudioPlayerActivity.onFirstActionClick with the captured activity and
 * the clicked view; which button it serves is decided where the listener is attached.
 */
package com.milerex.tracker.android.journey.ui;

import android.view.View;

public final class JourneyAudioPlayerThirdClickListener
implements View.OnClickListener {
    public final JourneyAudioPlayerActivity activity;

    public JourneyAudioPlayerThirdClickListener(JourneyAudioPlayerActivity journeyAudioPlayerActivity) {
        this.activity = journeyAudioPlayerActivity;
    }

    @Override
    public final void onClick(View view) {
        JourneyAudioPlayerActivity.onFirstActionClick(this.activity, view);
    }
}
