/*
 * Looks up a place name for the saved coordinates and stores it as the city; failures are printed,
 * leaving the city unchanged.
 */
package com.milerex.tracker.android.mudras

import com.milerex.tracker.android.utils.getLocationName
import com.milerex.tracker.android.utils.prefs

internal fun MudrasDetailActivity.updateCityFromLocation() {
    try {
        prefs.city = getLocationName(this, prefs.latitude, prefs.longitude)
    } catch (e: Exception) {
        e.printStackTrace()
    }
}
