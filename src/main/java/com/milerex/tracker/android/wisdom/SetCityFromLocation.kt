/*
 * Stores the place name for the saved latitude and longitude as the city.
 */
package com.milerex.tracker.android.wisdom

import com.milerex.tracker.android.utils.getLocationName
import com.milerex.tracker.android.utils.prefs

class SetCityFromLocation(private val activity: NewWisdomDetailActivity) {

    fun run() {
        try {
            prefs.city = getLocationName(activity, prefs.latitude, prefs.longitude)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
