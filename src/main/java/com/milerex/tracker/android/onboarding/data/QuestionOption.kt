/*
 * Holds one selectable answer with an id, value, title, image URL and default flag, each optional.
 */
package com.milerex.tracker.android.onboarding.data

data class QuestionOption(
    val id: String? = null,
    val value: String? = null,
    val title_text: String? = null,
    val img_url: String? = null,
    val is_default: Boolean? = null
)
