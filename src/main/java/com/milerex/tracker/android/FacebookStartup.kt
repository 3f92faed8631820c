/*
 * Sets up Facebook in three safeInit-guarded steps, in this order: SDK initialisation with
 * auto-init, starting the deferred app link fetch on the main dispatcher, and activating the app
 * for event logging.
 */
package com.milerex.tracker.android

import com.facebook.FacebookSdk
import com.facebook.appevents.AppEventsLogger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private fun initFacebookSdk(app: App) {
    FacebookSdk.setAutoInitEnabled(true)
    FacebookSdk.sdkInitialize(app)
    FacebookSdk.fullyInitialize()
}

private fun activateFacebookApp(app: App) {
    AppEventsLogger.activateApp(app)
}

 suspend fun App.initFacebook() {
    safeInit("FacebookSdk") { initFacebookSdk(this@initFacebook) }

    // Deferred app link fetch is started on the main dispatcher
    withContext(Dispatchers.Main) {
        safeInit("FacebookAppLink") { fetchDeferredAppLink(this@initFacebook) }
    }

    // Runs only after the main-dispatcher block returns, so the app link fetch has already been
    // started.
    safeInit("FacebookActivateApp") { activateFacebookApp(this) }
}
