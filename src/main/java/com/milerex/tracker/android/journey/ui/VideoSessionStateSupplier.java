/*
 * No-argument Kotlin function returning JourneyVideoSessionActivity.provideSessionState for the
 * stored activity; each invoke() asks the activity again, since nothing here caches the value.
 */
package com.milerex.tracker.android.journey.ui;

import kotlin.jvm.functions.Function0;

public final class VideoSessionStateSupplier implements Function0 {
    public final JourneyVideoSessionActivity activity;

    public VideoSessionStateSupplier(JourneyVideoSessionActivity journeyVideoSessionActivity) {
        this.activity = journeyVideoSessionActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return JourneyVideoSessionActivity.provideSessionState(this.activity);
    }
}
