/*
 * Records a deferred deep link in Firebase Analytics. run passes the work to App.safeInit under a
 * label, and the static logger sets four user properties, then logs one event carrying the link
 * and user details. Missing prefs values are replaced by placeholder strings.
 */
package com.milerex.tracker.android

import android.os.Bundle

/**
 * Runs deferred deep-link analytics through App.safeInit.
 */
class DeferredDeepLinkTracker(
    private val app: App,
    private val deepLink: String
) {
    fun run() {
        app.safeInit("TrackDeferredDeepLink") {
            logDeferredDeepLink(deepLink)
        }
    }

    companion object {
        /**
         * JvmStatic lets Java callers invoke this without going through Companion.
         */
        @JvmStatic
        fun logDeferredDeepLink(deepLink: String) {
            App.mFirebaseAnalytics.setUserProperty("DIF_LINK", deepLink)
            App.mFirebaseAnalytics.setUserProperty("PLATFORM", "ANDROID")
            App.mFirebaseAnalytics.setUserProperty(
                "EMAIL",
                App.prefs?.emailId ?: "email"
            )
            // Gives "Y" only when purchaseFlag is true; a null prefs or a false flag gives "N".
            App.mFirebaseAnalytics.setUserProperty(
                "PREMIUM_USER",
                if (App.prefs?.purchaseFlag == true) "Y" else "N"
            )

            val bundle = Bundle()
            bundle.putString("dif_link", deepLink)
            bundle.putString("platform", "Android")
            bundle.putString("user_token", App.prefs?.userToken ?: "user_token")
            bundle.putString("email", App.prefs?.emailId ?: "email")
            bundle.putString("app_version", "9.9")
            App.mFirebaseAnalytics.logEvent("fetchDeferredAppLinkData_Yes", bundle)
        }
    }
}
