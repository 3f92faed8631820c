package com.milerex.tracker.android

import com.revenuecat.purchases.Purchases

/** Passes the Adjust ID on to RevenueCat. */
internal fun setAdjustId(adid: String) {
    // RevenueCat must already be configured, or sharedInstance throws instead of storing the ID.
    Purchases.sharedInstance.setAdjustID(adid)
}
