/*
 * Function0 that calls JourneyAudioPlayerActivity.getSessionPrefs for the captured activity on
 * every invoke; the result is typed Object, so the caller must cast it.
 */
package com.milerex.tracker.android.journey.ui;

import kotlin.jvm.functions.Function0;

public final class JourneyAudioPlayerSupplier
implements Function0 {
    public final JourneyAudioPlayerActivity activity;

    public JourneyAudioPlayerSupplier(JourneyAudioPlayerActivity journeyAudioPlayerActivity) {
        this.activity = journeyAudioPlayerActivity;
    }

    @Override
    public final Object invoke() {
        return JourneyAudioPlayerActivity.getSessionPrefs(this.activity);
    }
}
