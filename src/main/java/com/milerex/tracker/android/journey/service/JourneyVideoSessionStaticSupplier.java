/*
 * Stateless Function0 returning JourneyVideoSessionService.createAudioFocusThread() on each
 * invoke; it needs no service instance.
 */
package com.milerex.tracker.android.journey.service;

import kotlin.jvm.functions.Function0;

public final class JourneyVideoSessionStaticSupplier implements Function0 {
    @Override
    public final Object invoke() {
        return JourneyVideoSessionService.createAudioFocusThread();
    }
}
