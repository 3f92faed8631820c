package com.milerex.tracker.android.onboarding.mode

/** Copy and image URLs for the Select Lite or Pro screen. */
data class SelectLiteOrProUiState(
    val selectedMode: MeditationMode = MeditationMode.BASIC,
    val liteImgUrl: String? = null,
    val proImgUrl: String? = null,
    val heading: String = "",
    val headingHighlight: String = "",
    val liteLabel: String = "",
    val liteTitle: String = "",
    val liteDescription: String = "",
    val proLabel: String = "",
    val proTitle: String = "",
    val proDescription: String = "",
    val proDescriptionSecondLine: String = "",
    val continueLabel: String = "",
    val backContentDescription: String = ""
)
