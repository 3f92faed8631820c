/*
 * Function0 that, on each invoke, returns whatever
 * JourneyVideoSessionService.createAudioFocusHandler builds for the captured service; no result is
 * cached here.
 */
package com.milerex.tracker.android.journey.service;

import kotlin.jvm.functions.Function0;

public final class JourneyVideoSessionDataSupplier implements Function0 {
    public final JourneyVideoSessionService service;

    public JourneyVideoSessionDataSupplier(JourneyVideoSessionService service) {
        this.service = service;
    }

    @Override
    public final Object invoke() {
        return JourneyVideoSessionService.createAudioFocusHandler(service);
    }
}
