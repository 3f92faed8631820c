package com.milerex.tracker.android.utils

import android.location.Location
import androidx.fragment.app.Fragment

// Resolves the place name for the coordinates just stored in prefs, so the next session is
// sent with its city. Runs off the main thread; a detached fragment does nothing.
fun LocationSessionUpdate(fragment: Fragment) {
    val context = fragment.context ?: return
    val latitude = prefs.latitude.toDoubleOrNull() ?: return
    val longitude = prefs.longitude.toDoubleOrNull() ?: return
    val location = Location("session")
    location.latitude = latitude
    location.longitude = longitude
    context.getAddress(location)
}
