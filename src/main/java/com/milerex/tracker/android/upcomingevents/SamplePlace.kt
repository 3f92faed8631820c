/*
 * Holds one postal code's centroid coordinates, city label and country.
 */
package com.milerex.tracker.android.upcomingevents

data class SamplePlace(
    val code: String,
    val city: String,
    val lat: Double,
    val lng: Double,
    val country: String,
)
