package com.milerex.tracker.android.verification.model

import com.google.gson.annotations.SerializedName

/** Content shown once verification is complete. */
data class VerifiedContent(
    @SerializedName("screen")
    private val screen: String? = null,
    @SerializedName("event_name")
    val eventName: String? = null,
    @SerializedName("icon")
    val icon: String? = null,
    @SerializedName("heading")
    val heading: String? = null,
    @SerializedName("description")
    val description: String? = null,
    @SerializedName("unlocked_practices")
    val unlockedPractices: List<UnlockedPracticeData>? = null,
    @SerializedName("cta")
    val cta: CtaData? = null,
    @SerializedName("verified_via_label")
    val verifiedViaLabel: String? = null,
)
