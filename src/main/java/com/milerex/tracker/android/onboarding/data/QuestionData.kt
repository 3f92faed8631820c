/*
 * Describes a question screen whose option list, button, title and skip text may each be absent.
 */
package com.milerex.tracker.android.onboarding.data

/**
 * allows_multiple_selection and show_skip are nullable Booleans defaulting to null, so any reader
 * must choose what null means.
 */
data class QuestionData(
    val screen_type: String? = null,
    val screen_key: String? = null,
    val event_name: String? = null,
    val title_text: String? = null,
    val skip_text: String? = null,
    val options: List<QuestionOption>? = null,
    val button: OnboardingButton? = null,
    val allows_multiple_selection: Boolean? = null,
    val show_skip: Boolean? = null
)
