/*
 * Loads remote strings from storage via RemoteStringHelper; initRemoteStrings runs this inside
 * app.safeInit labelled "RemoteStrings".
 */
package com.milerex.tracker.android

import com.milerex.tracker.android.utils.RemoteStringHelper

object RemoteStringsStartup {
    fun loadRemoteStrings(app: App) {
        RemoteStringHelper.loadFromStorage(app)
    }

    fun initRemoteStrings(app: App) = app.safeInit(
        "RemoteStrings"
    ) { loadRemoteStrings(app) }
}
