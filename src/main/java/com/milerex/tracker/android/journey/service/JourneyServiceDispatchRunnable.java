/*
 * Runnable chosen by kind. Kind 0 casts the target to JourneyAudioSessionService and calls
 * startMeditationListening on JourneyAudioSessionService$startSession$1$myTask$1. Every other kind
 * casts the target to AmazonBilling and calls AmazonBilling.a.
 */
package com.milerex.tracker.android.journey.service;

import com.revenuecat.purchases.amazon.AmazonBilling;

public final class JourneyServiceDispatchRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public JourneyServiceDispatchRunnable(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                JourneyAudioSessionService$startSession$1$myTask$1.startMeditationListening((JourneyAudioSessionService) this.target);
                break;
            // A nonzero kind paired with a non-AmazonBilling target throws ClassCastException when
            // the runnable executes.
            default:
                AmazonBilling.a((AmazonBilling) this.target);
                break;
        }
    }
}
