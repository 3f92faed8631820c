/*
 * Saves a place name for the stored coordinates as the city preference; if the lookup throws, the
 * previous city is kept.
 */
package com.milerex.tracker.android.statics

import com.milerex.tracker.android.utils.getLocationName
import com.milerex.tracker.android.utils.prefs

internal fun YearFragment.updateCityName() {
    try {
		prefs.city = getLocationName(getmActivity(), prefs.latitude, prefs.longitude)
    } catch (e: Exception) {
        e.printStackTrace()
    }
}
