package com.milerex.tracker.android

/** Stores the device country code in the prefs, guarded by [safeInit]. */
internal fun App.startSetDeviceCountryCode() {
    // When App.prefs is null, nothing is stored and getDeviceCountryCode is not called.
    safeInit("DeviceCountryCode") { App.prefs?.countryCode = getDeviceCountryCode() }
}
