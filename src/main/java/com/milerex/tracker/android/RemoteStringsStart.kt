package com.milerex.tracker.android

import com.milerex.tracker.android.utils.RemoteStringHelper

/** Loads the stored remote strings, guarded by [safeInit]. */
internal fun App.startInitializeRemoteStrings() {
    // This step reads from storage only and fetches nothing from the network.
    safeInit("RemoteStrings") { RemoteStringHelper.loadFromStorage(this) }
}
