/*
 * Implements two unrelated stateless callbacks. Window insets go to BoardEventActivity's static
 * insets handler, whose returned insets go back to the framework, and billing purchase updates go
 * to PurchasesOrchestrator.Companion.a.
 */
package com.milerex.tracker.android.circle.board;

import android.view.View;

import androidx.core.view.WindowInsetsCompat;

import com.revenuecat.purchases.PurchasesOrchestrator;

import java.util.List;

public final class BoardPurchaseListener implements androidx.core.view.OnApplyWindowInsetsListener, com.android.billingclient.api.PurchasesUpdatedListener {
    @Override
    public WindowInsetsCompat onApplyWindowInsets(View p0, WindowInsetsCompat p1) {
        return BoardEventActivity.applyWindowInsets(p0, p1);
    }

    @Override
    public void onPurchasesUpdated(com.android.billingclient.api.BillingResult billingResult, List list) {
        PurchasesOrchestrator.Companion.a(billingResult, list);
    }
}
