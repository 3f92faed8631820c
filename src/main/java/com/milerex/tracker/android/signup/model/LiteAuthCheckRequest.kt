/*
 * Both fields default to empty strings, so Gson always writes both keys even when only one is set.
 */
package com.milerex.tracker.android.signup.model

import com.google.gson.annotations.SerializedName

data class LiteAuthCheckRequest(
    @SerializedName("Email")        val email: String        = "",
    @SerializedName("MobileNumber") val mobileNumber: String = ""
)
