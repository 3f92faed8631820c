/*
 * Runnable chosen by kind. Kind 0 casts the target to JourneyVideoSessionService and calls
 * startMeditationListening on JourneyVideoSessionService$startSession$1$myTask$1. Every other kind
 * casts the target to a Throwable and passes it to BillingWrapper.g.
 */
package com.milerex.tracker.android.journey.service;

import com.revenuecat.purchases.google.BillingWrapper;

public final class JourneyVideoSessionErrorRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public JourneyVideoSessionErrorRunnable(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                JourneyVideoSessionService$startSession$1$myTask$1.startMeditationListening((JourneyVideoSessionService) this.target);
                break;
            // Here the target is an error object, not a service, and a nonzero kind with any other
            // target throws on the cast.
            default:
                BillingWrapper.g((Throwable) this.target);
                break;
        }
    }
}
