/*
 * Saves in prefs.city the place name looked up from the stored latitude and longitude.
 */
package com.milerex.tracker.android.session

import com.milerex.tracker.android.utils.getLocationName
import com.milerex.tracker.android.utils.prefs

suspend fun SongDetailsActivity.updateCityFromSongDetails() {
    try {
        // On any exception prefs.city keeps its previous value.
        prefs.city = getLocationName(this, prefs.latitude, prefs.longitude)
    }catch (ex:Exception){
        ex.printStackTrace()
    }
}
