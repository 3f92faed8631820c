/*
 * Holds the content of a plan-selection screen: identifying keys, title texts, a list of
 * SelectPlanOption choices and an OnboardingButton.
 */
package com.milerex.tracker.android.onboarding.data

/**
 * Every property defaults to null, so an instance can omit any field.
 */
data class SelectPlanData(
    val screen_type: String? = null,
    val screen_key: String? = null,
    val event_name: String? = null,
    val title_text: String? = null,
    val title_highlight_text: String? = null,
    val options: List<SelectPlanOption>? = null,
    val button: OnboardingButton? = null
)
