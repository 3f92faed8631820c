/*
 * Holds the user and session values that arrive nested under Details in a registration reply.
 */
package com.milerex.tracker.android.signup.model

import com.google.gson.annotations.SerializedName

/**
 * Reminders is typed Any?, so Gson fills it with whatever generic JSON structure arrives; flags
 * such as TrialUserFlag and PracticeMode stay strings, not booleans.
 */
data class LiteSessionDetails(
    @SerializedName("UserId") val userId: String?,
    @SerializedName("Name") val name: String?,
    @SerializedName("Email") val email: String?,
    @SerializedName("TrialUserFlag") val trialUserFlag: String?,
    @SerializedName("PhraseToken") val phraseToken: String?,
    @SerializedName("Reminders") private val reminders: Any?,
    @SerializedName("WebSubscriptionFlag") private val webSubscriptionFlag: String?,
    @SerializedName("CacheVersion") private val cacheVersion: String?,
    @SerializedName("PracticeMode") val practiceMode: String?,
)
