package com.milerex.tracker.android.circle.model

/**
 * Every field is nullable; callers must handle null success and Messages.
 */
data class ResponseData(
    val success: String?,
    private val Details: List<Any>?,
    val Messages: String?
)
