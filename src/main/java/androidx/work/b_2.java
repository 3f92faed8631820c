/*
 * Forwards billing setup results to onBillingSetupFinishedCallback unchanged, and carries a
 * string-building helper.
 */
package androidx.work;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.p_2;
import com.milerex.tracker.android.revenuecat.RevenueCatPaywallUtils$billingClient$2;

import java.util.List;

public final class b_2 implements p_2 {
    /**
     * Appends first, separator, second and suffix in that order; given true, ", ", false and ")",
     * the builder gains "true, false)".
     */
    public static void b(StringBuilder builder, boolean first, String separator, boolean second, String suffix) {
        builder.append(first);
        builder.append(separator);
        builder.append(second);
        builder.append(suffix);
    }

    @Override
    public void a(BillingResult billingResult, List list) {
        RevenueCatPaywallUtils$billingClient$2.onBillingSetupFinishedCallback(billingResult, list);
    }
}
