package com.milerex.tracker.android.utils

import android.location.Location

/**
 * Single-method callback that receives a non-null Location.
 */
interface GetLocationInterface {
    fun onlocationResult(location: Location)
}
