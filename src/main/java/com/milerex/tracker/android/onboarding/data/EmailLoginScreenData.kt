/*
 * Holds an email login screen's texts, social login options, input and button; every field
 * defaults to null, so any of them may be absent.
 */
package com.milerex.tracker.android.onboarding.data

data class EmailLoginScreenData(
    val screen_type: String? = null,
    val screen_key: String? = null,
    val event_name: String? = null,
    val title_text: String? = null,
    val forgot_text: String? = null,
    val bottom_text: String? = null,
    val bottom_action_text: String? = null,
    val social_login: List<SocialLoginData>? = null,
    val input: InputData? = null,
    val button: OnboardingButton? = null,
)
