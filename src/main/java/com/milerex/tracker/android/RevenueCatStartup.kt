/*
 * Runs revenueCatInit on the RevenueCatPaywallUtils shared instance; initRevenueCatSafely runs
 * this inside app.safeInit labelled "RevenueCat".
 */
package com.milerex.tracker.android

import com.milerex.tracker.android.revenuecat.RevenueCatPaywallUtils

object RevenueCatStartup {
    fun initRevenueCat(app: App) {
        RevenueCatPaywallUtils.getInstance().revenueCatInit(app)
    }

    fun initRevenueCatSafely(app: App) = app.safeInit(
        "RevenueCat"
    ) {
        initRevenueCat(app)
    }
}
