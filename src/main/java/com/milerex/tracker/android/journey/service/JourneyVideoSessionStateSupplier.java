/*
 * Function0 whose invoke returns the result of JourneyVideoSessionService.onRouteChanged for the
 * captured service, recomputed on every call.
 */
package com.milerex.tracker.android.journey.service;

import kotlin.jvm.functions.Function0;

public final class JourneyVideoSessionStateSupplier implements Function0 {
    public final JourneyVideoSessionService service;

    public JourneyVideoSessionStateSupplier(JourneyVideoSessionService service) {
        this.service = service;
    }

    @Override
    public final Object invoke() {
        return JourneyVideoSessionService.onRouteChanged(service);
    }
}
