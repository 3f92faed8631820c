/*
 * Immutable value holder for an email signup screen's texts, terms and support links, social login
 * entries, input, photo upload and button.
 */
package com.milerex.tracker.android.onboarding.data

/**
 * Because every field defaults to null, readers must null-check each list and nested object before
 * use.
 */
data class EmailSignupScreenData(
    val screen_type: String? = null,
    val screen_key: String? = null,
    val event_name: String? = null,
    val title_text: String? = null,
    val bottom_text: String? = null,
    val terms_text: String? = null,
    val support_text: String? = null,
    val terms_links: List<TermsLinkData>? = null,
    val support_link: SupportLinkData? = null,
    val social_login: List<SocialLoginData>? = null,
    val input: InputData? = null,
    val photo_upload: PhotoUploadData? = null,
    val button: OnboardingButton? = null
)
