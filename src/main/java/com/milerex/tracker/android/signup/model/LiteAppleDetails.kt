/*
 * Holds the user fields Gson reads from the Details object of an Apple login response.
 */
package com.milerex.tracker.android.signup.model

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable because Gson leaves absent keys null. The flags arrive as strings, so
 * callers compare text rather than booleans.
 */
data class LiteAppleDetails(
    @SerializedName("UserId")    val userId:        String?,
    @SerializedName("Name")      val name:          String?,
    @SerializedName("Email")     val email:         String?,
    @SerializedName("PhraseToken") val phraseToken: String?,
    @SerializedName("TrialUserFlag") val trialUserFlag: String?,
    @SerializedName("NewUserFlag")   val newUserFlag:  String?,
    @SerializedName("SuccessFlag")   val successFlag:  String?,
    @SerializedName("PracticeMode") val practiceMode:  String?,
)
