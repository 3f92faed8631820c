/*
 * Runnable chosen by kind. Kind 0 casts the target to JourneyVideoSessionService and calls
 * retryAudioFocusThenPlayTask. Every other kind casts the target to BillingWrapper and calls
 * BillingWrapper.f.
 */
package com.milerex.tracker.android.journey.service;

import com.revenuecat.purchases.google.BillingWrapper;

public final class JourneyVideoSessionReleaseRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public JourneyVideoSessionReleaseRunnable(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                JourneyVideoSessionService.retryAudioFocusThenPlayTask((JourneyVideoSessionService) this.target);
                break;
            // Any nonzero kind runs this branch, so the target must be a BillingWrapper, or the
            // cast throws when the runnable executes.
            default:
                BillingWrapper.f((BillingWrapper) this.target);
                break;
        }
    }
}
