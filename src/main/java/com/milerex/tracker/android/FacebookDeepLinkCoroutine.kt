/*
 * Requests Facebook's deferred app link and routes the callback result. A target URI is saved to
 * prefs and tracked in the background; otherwise attribution identifiers are fetched on the
 * Default dispatcher. The request and the callback handling each run inside safeInit under
 * separate labels.
 */
package com.milerex.tracker.android

import com.facebook.applinks.AppLinkData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class FacebookDeepLinkCoroutine(private val app: App) {

    companion object {
        fun fetchFacebookDeferredLink(app: App) {
            AppLinkData.fetchDeferredAppLinkData(app) { data -> routeFacebookLink(data, app) }
        }

        fun handleDeferredDeeplink(data: AppLinkData?, app: App) {
            if (data?.targetUri != null) {
                data.targetUri.toString()
                App.prefs?.deferredDeeplink = data.targetUri.toString()
                // Reads back the value just stored; "dif_link" is used only when App.prefs is
                // null.
                val deferredDeeplink = App.prefs?.deferredDeeplink ?: "dif_link"
                app.trackDeferredDeepLinkInBackground(deferredDeeplink)
            } else {
                // Null data or a null targetUri launches the attribution lookup in appScope
                // instead of tracking a link.
                app.appScope.launch(Dispatchers.Default) {
                    AttributionIdentifiersCoroutine(app).run()
                }
            }
        }

        fun routeFacebookLink(data: AppLinkData?, app: App) {
            app.safeInit("FacebookDeepLink") {
                handleDeferredDeeplink(data, app)
            }
        }
    }

    fun run() {
        app.safeInit("FacebookAppLink") { fetchFacebookDeferredLink(app) }
    }
}
