package com.milerex.tracker.android.dashboard

import com.milerex.tracker.android.utils.prefs

/** Persist Places API key if it changed. */
internal fun storePlacesApiKey(key: String) {
    // The key is written only when it changes, and an empty key is stored as well.
    if (key != prefs.placesApiKey) {
        prefs.placesApiKey = key
        if (key.isNotEmpty()) Unit
    }
}
