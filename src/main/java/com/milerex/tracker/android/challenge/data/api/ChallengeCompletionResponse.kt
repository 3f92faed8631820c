/*
 * Holds the challenge completion screen content that Gson decodes from JSON, mapping each
 * annotated key to a property and nesting the certificate, stats, bonus, next step, footer and
 * popup objects.
 */
package com.milerex.tracker.android.challenge.data.api

import com.google.gson.annotations.SerializedName
import com.milerex.tracker.android.dashboard.model.InterstitialPopup

/**
 * All properties are nullable with null defaults, so absent keys decode to null and each must be
 * checked before use. The popup key "InterstitialPopup" is matched exactly as written, unlike the
 * snake_case keys beside it.
 */
data class ChallengeCompletionResponse(
    @SerializedName("day_badge") val dayBadge: String? = null,
    @SerializedName("certificate") val certificate: CompletionCertificate? = null,
    @SerializedName("headline_plain") val headlinePlain: String? = null,
    @SerializedName("headline_accent") val headlineAccent: String? = null,
    @SerializedName("body_primary") val bodyPrimary: String? = null,
    @SerializedName("body_secondary") val bodySecondary: String? = null,
    @SerializedName("body") val body: String? = null,
    @SerializedName("stats") val stats: List<CompletionStat>? = null,
    @SerializedName("bonus") val bonus: CompletionBonus? = null,
    @SerializedName("next_step") val nextStep: CompletionNextStep? = null,
    @SerializedName("footer") val footer: List<CompletionFooterItem>? = null,
    @SerializedName("InterstitialPopup") val interstitialPopup: InterstitialPopup? = null,
    @SerializedName("landing_event_name") val landingEventName: String? = null,
    @SerializedName("share_event_name") val shareEventName: String? = null,
    @SerializedName("share_title") val shareTitle: String? = null,
    @SerializedName("share_description") val shareDescription: String? = null,
)
