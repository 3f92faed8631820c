/*
 * Holds the parsed JSON reply to the phone-number send step.
 */
package com.milerex.tracker.android.signup.model

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable because Gson leaves absent keys null; success and IsExistingUser arrive
 * as strings, while MobileNumber_Exists is a Boolean.
 */
data class LitePhoneSendBody(
    @SerializedName("success") val success: String?,
    @SerializedName("Status") private val status: String?,
    @SerializedName("MobileNumber_Exists") val mobileNumberExists: Boolean?,
    @SerializedName("IsExistingUser") val isExistingUser: String?,
    @SerializedName("NextScreen") private val nextScreen: String?,
    @SerializedName("NextAction") private val nextAction: String?,
    @SerializedName("Destination") val destination: String?,
    @SerializedName("Reason") val reason: String?,
)
