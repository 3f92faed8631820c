/*
 * Runnable chosen by kind. Kind 0 casts the target to JourneyVideoSessionService and calls
 * nudgeAudioRouteTask. Every other kind casts the target to a Function0 and passes it to
 * DiagnosticsTracker.a.
 */
package com.milerex.tracker.android.journey.service;

import com.revenuecat.purchases.common.diagnostics.DiagnosticsTracker;

import kotlin.jvm.functions.Function0;

public final class JourneyVideoSessionCleanupRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public JourneyVideoSessionCleanupRunnable(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                JourneyVideoSessionService.nudgeAudioRouteTask((JourneyVideoSessionService) this.target);
                break;
            // Any nonzero kind runs this branch, so such instances must be built with a Function0
            // target, or the cast throws when the runnable executes.
            default:
                DiagnosticsTracker.a((Function0) this.target);
                break;
        }
    }
}
