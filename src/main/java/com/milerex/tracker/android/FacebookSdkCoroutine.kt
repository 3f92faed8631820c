/*
 * Initializes the Facebook SDK with auto-init, automatic event logging and advertiser ID
 * collection enabled. It then starts the deferred link request on the Main dispatcher and finally
 * activates app event logging. Each step runs inside its own safeInit label, in that order.
 */
package com.milerex.tracker.android

import com.facebook.FacebookSdk
import com.facebook.appevents.AppEventsLogger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class FacebookSdkCoroutine(private val app: App) {

    companion object {
        fun initFacebookSdk(app: App) {
            FacebookSdk.setAutoInitEnabled(true)
            FacebookSdk.sdkInitialize(app)
            FacebookSdk.fullyInitialize()
            FacebookSdk.setAutoLogAppEventsEnabled(true)
            FacebookSdk.setAdvertiserIDCollectionEnabled(true)
        }

        fun activateFacebookApp(app: App) {
            AppEventsLogger.activateApp(app)
        }
    }

    suspend fun run() {
        app.safeInit("FacebookSdk") { initFacebookSdk(app) }

        // withContext suspends until the deep link request call returns on Main, so activation
        // proceeds only after it.
        withContext(Dispatchers.Main) {
            FacebookDeepLinkCoroutine(app).run()
        }

        app.safeInit("FacebookActivateApp") { activateFacebookApp(app) }
    }
}
