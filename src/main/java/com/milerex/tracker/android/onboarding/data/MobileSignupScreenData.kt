/*
 * Describes a mobile signup screen with title, description and bottom text with its action,
 * reusing the link, social login, input and button types.
 */
package com.milerex.tracker.android.onboarding.data

/**
 * Unlike the login screen data, the title text is public here, while the terms and support text
 * are private.
 */
data class MobileSignupScreenData(
    private val screen_type: String? = null,
    private val screen_key: String? = null,
    private val event_name: String? = null,
    val title_text: String? = null,
    val desc_text: String? = null,
    val  bottom_text: String? = null,
    val bottom_action_text: String? = null,
    private val terms_text: String? = null,
    private val support_text: String? = null,
    val terms_links: List<TermsLinkData>? = null,
    val support_link: SupportLinkData? = null,
    val social_login: List<SocialLoginData>? = null,
    val input: InputData? = null,
    val button: OnboardingButton? = null
)
