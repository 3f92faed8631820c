package com.milerex.tracker.android

import com.milerex.tracker.android.revenuecat.RevenueCatPaywallUtils
import com.milerex.tracker.android.utils.SecretPrefs

/**
 * Waits for SecretPrefs to warm up, then initializes RevenueCat, guarded by [safeInit].
 */
internal suspend fun App.startInitializeRevenueCat() {
    // This suspends until SecretPrefs is ready, because RevenueCat init must not start earlier.
    SecretPrefs.awaitWarmUp()
    safeInit("RevenueCat") { RevenueCatPaywallUtils.getInstance().revenueCatInit(this) }
}
