/*
 * Describes one selectable plan: identifiers, badge, title, description, image URL and a default
 * flag.
 */
package com.milerex.tracker.android.onboarding.data

/**
 * is_default is a nullable Boolean, so null is distinct from false.
 */
data class SelectPlanOption(
    val id: String? = null,
    val value: String? = null,
    val badge_text: String? = null,
    val title_text: String? = null,
    val desc_text: String? = null,
    val img_url: String? = null,
    val is_default: Boolean? = null
)
