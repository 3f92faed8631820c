/*
 * Passes window-inset events to MudrasListActivity.applyWindowInsets and purchase updates to
 * RevenueCatPaywallUtils.billingClientCallback unchanged, and also offers a small hash-combining
 * helper.
 */
package androidx.work;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.milerex.tracker.android.mudras.MudrasListActivity;
import com.milerex.tracker.android.revenuecat.RevenueCatPaywallUtils;

import java.util.List;
import java.util.Set;

public final class a_2 implements OnApplyWindowInsetsListener, PurchasesUpdatedListener {
    /**
     * Adds i to the set's hash code and multiplies the sum by i1 in int arithmetic, which wraps on
     * overflow; for an empty set (hash code 0), i=3 and i1=31 give 93.
     */
    public static int a(Set set, int i, int i1) {
        return (set.hashCode() + i) * i1;
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        return MudrasListActivity.applyWindowInsets(view, insets);
    }

    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List list) {
        RevenueCatPaywallUtils.billingClientCallback(billingResult, list);
    }
}
