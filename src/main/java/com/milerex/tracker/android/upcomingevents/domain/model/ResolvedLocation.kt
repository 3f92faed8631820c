package com.milerex.tracker.android.upcomingevents.domain.model

/** Where a [ResolvedLocation] came from. */
enum class LocationSource { DEVICE, POSTAL }

/** A location resolved from the device or from a postal code. */
data class ResolvedLocation(
    val latitude: Double,
    val longitude: Double,
    val cityLabel: String,
    val country: String,
    val postalCode: String?,
    val source: LocationSource,
) {
    /** False for coordinates that are not a real place (not finite, or the 0,0 null island). */
    val isUsable: Boolean
        get() = latitude.isFinite() && longitude.isFinite() && !(latitude == 0.0 && longitude == 0.0)
}
