/*
 * Runs one of two static routines for the stored target, chosen by the type code given at
 * construction.
 */
package com.milerex.tracker.android.billing;

import com.facebook.appevents.suggestedevents.ViewObserver;

public final class BillingManagerOrViewObserverRunnable implements Runnable {
    public final int type;
    public final Object target;

    public BillingManagerOrViewObserverRunnable(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Code 0 casts the target to CustomBillingManager. Any other value casts it to
        // ViewObserver, so a target of the other class throws ClassCastException.
        switch (this.type) {
            case 0:
                CustomBillingManager.runTask((CustomBillingManager) this.target);
                return;
            default:
                ViewObserver.a((ViewObserver) this.target);
                return;
        }
    }
}
