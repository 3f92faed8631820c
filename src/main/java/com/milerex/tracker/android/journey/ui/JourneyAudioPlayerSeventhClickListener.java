/*
 * Binds one activity and passes every click, with the clicked view, to the static
 * JourneyAudioPlayerActivity.onSwitchClick; nothing else runs in this listener.
 */
package com.milerex.tracker.android.journey.ui;

import android.view.View;

public final class JourneyAudioPlayerSeventhClickListener
implements View.OnClickListener {
    public final JourneyAudioPlayerActivity activity;

    public JourneyAudioPlayerSeventhClickListener(JourneyAudioPlayerActivity journeyAudioPlayerActivity) {
        this.activity = journeyAudioPlayerActivity;
    }

    @Override
    public final void onClick(View view) {
        JourneyAudioPlayerActivity.onSwitchClick(this.activity, view);
    }
}
