/*
 * Zero-argument function that calls SessionRunningService.onRouteChanged on the captured service
 * each time it is invoked and returns that method's result unchanged.
 */
package com.milerex.tracker.android.session;

import kotlin.jvm.functions.Function0;

public final class SessionRunningStateSupplier implements Function0 {
    public final SessionRunningService runningService;

    public SessionRunningStateSupplier(SessionRunningService sessionRunningService) {
        this.runningService = sessionRunningService;
    }

    @Override
    public final Object invoke() {
        return SessionRunningService.onRouteChanged(this.runningService);
    }
}
