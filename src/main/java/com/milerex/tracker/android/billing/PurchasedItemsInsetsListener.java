/*
 * Serves as two unrelated callbacks with no state. Window-inset changes go to
 * SurpriseActivity.applyWindowInsets, and p_2 responses go to GetPurchasedItems.handleResponse.
 */
package com.milerex.tracker.android.billing;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.p_2;
import com.milerex.tracker.android.surprise.SurpriseActivity;

import java.util.List;

public final class PurchasedItemsInsetsListener implements p_2, OnApplyWindowInsetsListener {
    @Override // androidx.core.view.OnApplyWindowInsetsListener
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        // Whatever the activity helper returns becomes this listener's result for the inset pass,
        // with nothing added or changed here.
        return SurpriseActivity.applyWindowInsets(view, windowInsetsCompat);
    }

    @Override // com.android.billingclient.api.p_2
    public void a(BillingResult billingResult, List list) {
        GetPurchasedItems.handleResponse(billingResult, list);
    }
}
