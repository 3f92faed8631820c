/*
 * Implements the GetPurchasedItems callback, which passes purchased one-time and subscription SKUs
 * with their tokens as four lists. This handler reads none of them and prints any exception it
 * catches.
 */
package com.milerex.tracker.android.dashboard

import com.milerex.tracker.android.billing.GetPurchasedItems

internal class HomeOnCreateCallback : GetPurchasedItems.CallBack {
    @Override
    override fun OnSuccess(
        purchasedSKUs: java.util.ArrayList<String>,
        purchasedTokens: java.util.ArrayList<String>,
        purchasedSubSKUs: java.util.ArrayList<String>,
        purchasedSubTokens: java.util.ArrayList<String>
    ) {
        try {
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }
}
