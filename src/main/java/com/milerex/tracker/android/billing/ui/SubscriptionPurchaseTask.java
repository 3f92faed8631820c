/*
 * Runnable that captures an activity and three strings, then passes them to
 * SubscriptionActivity.startPurchaseVerification in constructor order when run. Swapping the
 * constructor arguments changes which value each parameter receives.
 */
package com.milerex.tracker.android.billing.ui;

public final class SubscriptionPurchaseTask implements Runnable {
    public final SubscriptionActivity activity;
    public final String arg1;
    public final String arg2;
    public final String arg3;

    public SubscriptionPurchaseTask(SubscriptionActivity a, String s1, String s2, String s3) {
        activity = a;
        arg1 = s1;
        arg2 = s2;
        arg3 = s3;
    }

    @Override
    public final void run() {
        SubscriptionActivity.startPurchaseVerification(activity, arg1, arg2, arg3);
    }
}
