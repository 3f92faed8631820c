/*
 * Function0 that, on each invoke, returns the result of
 * JourneyAudioPlayerActivity.resolveSharedPreferences for the activity captured at construction,
 * keeping that activity referenced for as long as this object lives.
 */
package com.milerex.tracker.android.journey.ui;

import kotlin.jvm.functions.Function0;

public final class AudioPlayerStateProvider implements Function0 {
    public final JourneyAudioPlayerActivity activity;

    public AudioPlayerStateProvider(JourneyAudioPlayerActivity journeyAudioPlayerActivity) {
        this.activity = journeyAudioPlayerActivity;
    }

    @Override
    public final Object invoke() {
        return JourneyAudioPlayerActivity.resolveSharedPreferences(this.activity);
    }
}
