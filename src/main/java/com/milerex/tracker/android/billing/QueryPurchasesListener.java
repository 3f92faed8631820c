/*
 * Implements x_2 by passing the received result and list, with the CustomBillingManager captured
 * at construction, to CustomBillingManager.onQueryPurchasesResult; it holds no other state.
 */
package com.milerex.tracker.android.billing;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.x_2;

import java.util.List;

public final class QueryPurchasesListener implements x_2 {
    public final CustomBillingManager manager;

    public QueryPurchasesListener(CustomBillingManager m) {
        manager = m;
    }

    @Override
    public final void a(BillingResult result, List list) {
        CustomBillingManager.onQueryPurchasesResult(manager, result, list);
    }
}
