/*
 * Looks up a location name for the latitude and longitude saved in prefs and stores it as
 * prefs.city.
 */
package com.milerex.tracker.android.playlist

internal fun setCityFromLocation(activity: PlaylistDetailActivity) {
    try {
        com.milerex.tracker.android.utils.prefs.city =
            com.milerex.tracker.android.utils.getLocationName(
                activity,
                com.milerex.tracker.android.utils.prefs.latitude,
                com.milerex.tracker.android.utils.prefs.longitude
            )
    } catch (e: Exception) {
        // If the lookup throws, the assignment never happens, so prefs.city keeps its earlier
        // value.
        e.printStackTrace()
    }
}
