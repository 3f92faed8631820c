package com.milerex.tracker.android.verification.model

/** UI model for the Verified content screen. */
data class VerifiedUiModel(
    val eventName: String = "",
    val iconUrl: String? = null,
    val heading: String = "You're Verified",
    val description: String = "Verification Complete. Your home SKY practices are now unlocked.",
    val unlockedPractices: List<UnlockedPracticeUiModel> = emptyList(),
    val ctaLabel: String = "Start Practicing",
    val ctaAction: String? = null,
    val ctaEventName: String = "",
    val ctaLink: String? = null,
    val ctaLinkType: String? = null,
    val verifiedViaLabel: String = "verified via {email}",
    private val supportLabel: String = "Need Support? Contact us at help@support.example",
    private val supportHighlightLabels: List<String> = listOf("help@support.example"),
)
