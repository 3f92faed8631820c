/*
 * Holds the content of a signup screen: texts, terms and support links, a list of SocialLoginData
 * options and an OnboardingButton.
 */
package com.milerex.tracker.android.onboarding.data

/**
 * All fields default to null, so an instance can be built from any subset of them.
 */
data class SignupScreenData(
    val screen_type: String? = null,
    val screen_key: String? = null,
    val event_name: String? = null,
    val title_text: String? = null,
    val bottom_text: String? = null,
    val bottom_action_text: String? = null,
    val terms_text: String? = null,
    val support_text: String? = null,
    val terms_links: List<TermsLinkData>? = null,
    val support_link: SupportLinkData? = null,
    val social_login: List<SocialLoginData>? = null,
    val button: OnboardingButton? = null
)
