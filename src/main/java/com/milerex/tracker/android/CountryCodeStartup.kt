/*
 * Copies the device country code into prefs, skipped when prefs is null, run through app.safeInit.
 */
package com.milerex.tracker.android

object CountryCodeStartup {
    fun applyCountryCode(app: App) {
        App.Companion.prefs?.countryCode = app.deviceCountryCode
    }

    fun initCountryCode(app: App) = app.safeInit(
        "DeviceCountryCode"
    ) {
        applyCountryCode(app)
    }
}
