/*
 * Holds a platform string and a token string as one immutable value.
 */
package com.milerex.tracker.android.challenge.data.api

data class DeviceRequest(
    val platform: String,
    val token: String,
)
