/*
 * Saves the place name for the stored coordinates as the city.
 */
package com.milerex.tracker.android.dashboard

import com.milerex.tracker.android.utils.getLocationName
import com.milerex.tracker.android.utils.prefs

fun SettingActivity.updateCityFromLocation() {
    try {
        prefs.city =  getLocationName(this@updateCityFromLocation, prefs.latitude, prefs.longitude);
    } catch (e:Exception){
        e.printStackTrace()
    }
}
