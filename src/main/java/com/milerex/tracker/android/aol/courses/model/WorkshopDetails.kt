package com.milerex.tracker.android.aol.courses.model

/**
 * Reply of the workshop details call; the workshop itself comes under "data".
 */
data class WorkshopDetails(
    val data: DataModel
)
