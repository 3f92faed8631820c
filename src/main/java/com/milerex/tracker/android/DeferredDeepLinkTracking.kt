/*
 * Records a deferred deep link in Firebase Analytics. start hands the link to
 * trackDeferredDeepLink through app.safeInit, which sets four user properties and then logs one
 * event carrying the link, the user token, the email and a fixed version string.
 */
package com.milerex.tracker.android

import android.os.Bundle

internal object DeferredDeepLinkTracking {
    fun trackDeferredDeepLink(deepLink: String) {
        App.mFirebaseAnalytics.setUserProperty("DIF_LINK", deepLink)
        App.mFirebaseAnalytics.setUserProperty("PLATFORM", "ANDROID")
        // When prefs or emailId is null, the literal "email" is stored instead, and the bundle
        // below uses the same fallback.
        App.mFirebaseAnalytics.setUserProperty("EMAIL", App.prefs?.emailId ?: "email")
        App.mFirebaseAnalytics.setUserProperty("PREMIUM_USER", if (App.prefs?.purchaseFlag == true) "Y" else "N")

        // Log event with parameters
        val bundle = Bundle()
        bundle.putString("dif_link", deepLink)
        bundle.putString("platform", "Android")
        bundle.putString("user_token", App.prefs?.userToken ?: "user_token")
        bundle.putString("email", App.prefs?.emailId ?: "email")
        bundle.putString("app_version", "9.9.6")

        // Log event
        App.mFirebaseAnalytics.logEvent("fetchDeferredAppLinkData_Yes", bundle)
    }

    fun start(app: App, deepLink: String) {
        app.safeInit("TrackDeferredDeepLink") { trackDeferredDeepLink(deepLink) }
    }
}
