/*
 * Captures an activity and three strings at construction, then on run passes them to
 * SubscriptionActivity.runSku in the order first, second, third.
 */
package com.milerex.tracker.android.billing.ui;

public final class SubscriptionSkuRunnable implements Runnable {
    public final SubscriptionActivity activity;
    /**
     * These three strings are fixed here, so later changes to the caller's variables do not reach
     * the deferred call.
     */
    public final String first;
    public final String second;
    public final String third;

    public SubscriptionSkuRunnable(SubscriptionActivity activity, String first, String second, String third) {
        this.activity = activity;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override // java.lang.Runnable
    public final void run() {
        SubscriptionActivity.runSku(this.activity, this.first, this.second, this.third);
    }
}
