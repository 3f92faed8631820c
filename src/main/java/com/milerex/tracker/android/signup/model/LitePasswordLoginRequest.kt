/*
 * Holds the JSON body of an email-and-password login request.
 */
package com.milerex.tracker.android.signup.model

import com.google.gson.annotations.SerializedName

/**
 * Gson serializes these private fields by reflection, and Theme is sent as an empty string unless
 * a value is given.
 */
data class LitePasswordLoginRequest(
    @SerializedName("Email") private val email: String,
    @SerializedName("Password") private val password: String,
    @SerializedName("DeviceId") private val deviceId: String,
    @SerializedName("Language") private val language: String,
    @SerializedName("Theme") private val theme: String = "",
)
