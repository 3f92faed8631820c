package com.milerex.tracker.android.upcomingevents.domain.repository

/**
 * Signals that the device's location services are switched off.
 */
class LocationServicesOffException : IllegalStateException("Location services are off")
