package com.milerex.tracker.android.upcomingevents.domain.model

/**
 * Eligibility verdict and display copy for a Bliss event. Branch on [direction];
 * render [rows] in order.
 */
data class BlissEligibilityResult(
    val direction: String,
    val titlePlain: String,
    val titleAccent: String,
    val intro: String,
    val primaryLabel: String,
    val primaryAction: String,
    val secondaryLabel: String,
    val secondaryAction: String,
    val secondaryEventId: String?,
    val rows: List<BlissEligibilityRow>,
    val travelPrompt: String,
    val travelLinkLabel: String,
    val tickGlyph: String = ""
)
