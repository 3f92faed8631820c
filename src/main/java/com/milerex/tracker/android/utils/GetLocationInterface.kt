package com.milerex.tracker.android.utils

import android.location.Location

/**
 * Single-method callback that receives the Location, or null when none is known.
 */
interface GetLocationInterface {
    fun onlocationResult(location: Location?)
}
