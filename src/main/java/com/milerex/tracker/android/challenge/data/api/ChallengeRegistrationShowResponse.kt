/*
 * Holds the JSON body returned for a challenge registration, which Gson maps field by field
 * through the @SerializedName keys.
 */
package com.milerex.tracker.android.challenge.data.api

import com.google.gson.annotations.SerializedName

/**
 * The id, user, challenge and status fields are private, so other code reads only the event names
 * and the confirmation; absent keys leave fields null.
 */
data class ChallengeRegistrationShowResponse(
    @SerializedName("id") private val id: Int? = null,
    @SerializedName("user_id") private val userId: Int? = null,
    @SerializedName("challenge_id") private val challengeId: Int? = null,
    @SerializedName("status") private val status: String? = null,
    @SerializedName("event_name") val eventName: String? = null,
    @SerializedName("leave_event_name") val leaveEventName: String? = null,
    @SerializedName("confirmation") val confirmation: ChallengeConfirmation? = null,
)
