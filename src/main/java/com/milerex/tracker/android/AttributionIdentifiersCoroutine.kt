/*
 * Fetches Facebook attribution identifiers for the application context inside safeInit labelled
 * "AttributionIdentifiers".
 */
package com.milerex.tracker.android

import com.facebook.internal.AttributionIdentifiers

internal class AttributionIdentifiersCoroutine(private val app: App) {

    companion object {
        fun logAttributionIdentifiers(app: App) {
            // getAttributionIdentifiers may return null, so each following read uses a safe call
            // and does nothing on null.
            val ids = AttributionIdentifiers.getAttributionIdentifiers(app.applicationContext)
            ids?.androidInstallerPackage
            ids?.androidAdvertiserId
            ids?.attributionId
        }
    }

    fun run() {
        app.safeInit("AttributionIdentifiers") { logAttributionIdentifiers(app)
        }
    }
}
