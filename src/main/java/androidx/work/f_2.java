/*
 * A Runnable that makes one of two static calls on the captured object B, chosen by the int passed
 * to the constructor.
 */
package androidx.work;

import com.milerex.tracker.android.revenuecat.RevenueCatSubscriptionActivity;

import java.util.concurrent.atomic.AtomicBoolean;

public final class f_2 implements Runnable {
    // Selects which call run() performs.
    public final int p;
    public final Object B;

    public f_2(Object o, int i) {
        p = i;
        B = o;
    }

    @Override
    public final void run() {
        switch (p) {
            case 0:
                ListenableFutureKt.b((AtomicBoolean) B);
                return;
            // Any p other than 0 lands here, so B must then be a RevenueCatSubscriptionActivity or
            // the cast throws ClassCastException.
            default:
                RevenueCatSubscriptionActivity.handlePaywallTimeout((RevenueCatSubscriptionActivity) B);
                return;
        }
    }
}
