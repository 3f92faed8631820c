/*
 * Saves the place name for the stored latitude and longitude into prefs.city; on any exception it
 * prints the trace and keeps the old city.
 */
package com.milerex.tracker.android.playlist

import com.milerex.tracker.android.utils.getLocationName
import com.milerex.tracker.android.utils.prefs

internal fun PlaylistDetailActivity.updateCityFromLocation() {
    try {
        prefs.city = getLocationName(this, prefs.latitude, prefs.longitude)
    } catch (e: Exception) {
        e.printStackTrace()
    }
}
