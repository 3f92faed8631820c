package com.milerex.tracker.android.upcomingevents.domain.repository

import com.milerex.tracker.android.upcomingevents.domain.model.ResolvedLocation

/**
 * Resolves the location used for location-based results, either from the
 * device or from a postal code.
 */
interface LocationResolver {

    /**
     * Whether the device's location services are enabled. Defaults to true.
     */
    fun isLocationServicesEnabled(): Boolean = true

    /**
     * Current device location, wrapped in a [Result].
     */
    suspend fun currentLocation(): Result<ResolvedLocation>

    /**
     * Resolves the given postal code to a location, wrapped in a [Result].
     */
    suspend fun fromPostalCode(postalCode: String): Result<ResolvedLocation>
}
