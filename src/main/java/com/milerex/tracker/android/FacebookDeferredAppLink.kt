/*
 * Fetches Facebook's deferred app link. If the result has a target URI, the URI is saved to prefs
 * and tracked in the background. Otherwise attribution identifiers are read on the default
 * dispatcher. Each callback step runs under a labelled safeInit call.
 */
package com.milerex.tracker.android

import com.facebook.applinks.AppLinkData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal fun fetchDeferredAppLink(app: App) {
    AppLinkData.fetchDeferredAppLinkData(app) { appLinkData -> onDeferredAppLinkFetched(app, appLinkData) }
}

private fun onDeferredAppLinkFetched(app: App, appLinkData: AppLinkData?) {
    app.safeInit("FacebookDeepLink") { handleDeferredDeeplink(appLinkData, app) }
}

private fun handleDeferredDeeplink(appLinkData: AppLinkData?, app: App) {
    val targetUri = appLinkData?.targetUri
    when {
        targetUri != null -> {
            targetUri.toString()
            App.prefs?.deferredDeeplink = targetUri.toString()
            // If prefs is null, nothing was saved, so the placeholder "dif_link" is tracked
            // instead.
            val deeplink = App.prefs?.deferredDeeplink ?: "dif_link"
            app.trackDeferredDeepLinkInBackground(deeplink)
            return
        }
    }

    // Reached only when the fetch returned no data or no target URI.
    app.appScope.launch(Dispatchers.Default) {
        app.safeInit("AttributionIdentifiers") { logAttributionIds(app) }
    }
}
