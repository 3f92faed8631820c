/*
 * Looks up the app's attribution identifiers from the application context and, when the lookup
 * returns a result, reads its installer package, advertiser ID and attribution ID.
 */
package com.milerex.tracker.android

import com.facebook.internal.AttributionIdentifiers

internal fun logAttributionIds(app: App) {
    val attributionIdentifiers: AttributionIdentifiers? =
        AttributionIdentifiers.getAttributionIdentifiers(app.applicationContext)
    if (attributionIdentifiers != null) {
        attributionIdentifiers.androidInstallerPackage
        attributionIdentifiers.androidAdvertiserId
        attributionIdentifiers.attributionId
    }
}
