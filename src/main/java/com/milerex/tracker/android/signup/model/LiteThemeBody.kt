/*
 * Gson response model with a nullable success string; the private reason field cannot be read
 * outside this class.
 */
package com.milerex.tracker.android.signup.model

import com.google.gson.annotations.SerializedName

data class LiteThemeBody(
    @SerializedName("success")
    val success: String?,
    @SerializedName("Reason")
    private val reason: String?
)
