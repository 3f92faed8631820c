/*
 * Implements two callback interfaces over a single untyped target. p_2 responses go to
 * GetPurchasedItems.onPurchasesResponse, and submitted HTML strings go to ChallengeZoneWebView.a.
 */
package com.milerex.tracker.android.billing;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.p_2;
import com.stripe.android.stripe3ds2.views.ChallengeZoneWebView;
import com.stripe.android.stripe3ds2.views.ThreeDS2WebViewClient;

import java.util.List;

public final class PurchasedItemsWebListener implements p_2, ThreeDS2WebViewClient.OnHtmlSubmitListener {
    /**
     * The target's class decides which callback can be used. It must be a GetPurchasedItems for
     * p_2 and a ChallengeZoneWebView for HTML submits, or that cast throws ClassCastException.
     */
    public final Object target;

    public PurchasedItemsWebListener(Object target) {
        this.target = target;
    }

    @Override // com.android.billingclient.api.p_2
    public void a(BillingResult billingResult, List list) {
        GetPurchasedItems.onPurchasesResponse((GetPurchasedItems) this.target, billingResult, list);
    }

    @Override // com.stripe.android.stripe3ds2.views.ThreeDS2WebViewClient.OnHtmlSubmitListener
    public void onHtmlSubmit(String str) {
        ChallengeZoneWebView.a((ChallengeZoneWebView) this.target, str);
    }
}
