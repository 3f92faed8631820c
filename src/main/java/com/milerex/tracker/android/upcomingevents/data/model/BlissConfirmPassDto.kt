/*
 * Describes one pass from JSON: its id, access code texts, purchase and replay-expiry timestamps
 * kept as raw strings, and two Boolean flags.
 */
package com.milerex.tracker.android.upcomingevents.data.model

import com.google.gson.annotations.SerializedName

/**
 * Each Boolean? has three states, because a missing key gives null rather than false.
 */
data class BlissConfirmPassDto(
    @SerializedName("id") val id: Int?,
    @SerializedName("access_code") val accessCode: String?,
    @SerializedName("access_code_label") val accessCodeLabel: String?,
    @SerializedName("access_code_note") val accessCodeNote: String?,
    @SerializedName("travel_declared") val travelDeclared: Boolean?,
    @SerializedName("bought_at") val boughtAt: String?,
    @SerializedName("replay_available") val replayAvailable: Boolean?,
    @SerializedName("replay_expires_at") val replayExpiresAt: String?
)
