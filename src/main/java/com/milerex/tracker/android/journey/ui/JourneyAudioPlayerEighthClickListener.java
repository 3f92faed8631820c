/*
 * Binds one activity instance and, on every click, passes it together with the clicked view to the
 * static JourneyAudioPlayerActivity.onNotesClick; the listener itself does nothing else.
 */
package com.milerex.tracker.android.journey.ui;

import android.view.View;

public final class JourneyAudioPlayerEighthClickListener
implements View.OnClickListener {
    public final JourneyAudioPlayerActivity activity;

    public JourneyAudioPlayerEighthClickListener(JourneyAudioPlayerActivity journeyAudioPlayerActivity) {
        this.activity = journeyAudioPlayerActivity;
    }

    @Override
    public final void onClick(View view) {
        JourneyAudioPlayerActivity.onNotesClick(this.activity, view);
    }
}
