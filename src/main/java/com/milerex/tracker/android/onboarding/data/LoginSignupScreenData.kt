/*
 * Groups the content of a login or signup screen: terms text and links, a support link, social
 * login options, one input and one button.
 */
package com.milerex.tracker.android.onboarding.data

/**
 * Private properties have no public getters but still take part in equals, hashCode and toString.
 */
data class LoginSignupScreenData(
    private val screen_type: String? = null,
    private val screen_key: String? = null,
    private val event_name: String? = null,
    private val title_text: String? = null,
    val terms_text: String? = null,
    private val support_text: String? = null,
    val terms_links: List<TermsLinkData>? = null,
    val support_link: SupportLinkData? = null,
    val social_login: List<SocialLoginData>? = null,
    val input: InputData? = null,
    val button: OnboardingButton? = null
)
