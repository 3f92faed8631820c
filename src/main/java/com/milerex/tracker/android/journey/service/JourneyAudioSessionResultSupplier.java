/*
 * Kotlin Function0 whose invoke returns JourneyAudioSessionService.provideLazyValue for the
 * captured service; each invoke calls it again, so any caching belongs to the caller.
 */
package com.milerex.tracker.android.journey.service;

import kotlin.jvm.functions.Function0;

public final class JourneyAudioSessionResultSupplier implements Function0 {
    public final JourneyAudioSessionService service;

    public JourneyAudioSessionResultSupplier(JourneyAudioSessionService service) {
        this.service = service;
    }

    @Override
    public final Object invoke() {
        return JourneyAudioSessionService.provideLazyValue(service);
    }
}
