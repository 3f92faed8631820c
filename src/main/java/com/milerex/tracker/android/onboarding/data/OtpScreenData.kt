/*
 * Holds the content of a one-time-code screen as immutable values, nesting terms links, a support
 * link, input, resend, button and per-user variant objects.
 */
package com.milerex.tracker.android.onboarding.data

/**
 * Every property is nullable and defaults to null, so an instance can be built from any subset of
 * fields; data class equality compares all thirteen.
 */
data class OtpScreenData(
    val screen_type: String? = null,
    val screen_key: String? = null,
    val event_name: String? = null,
    val title_text: String? = null,
    val desc_text: String? = null,
    val terms_text: String? = null,
    val support_text: String? = null,
    val terms_links: List<TermsLinkData>? = null,
    val support_link: SupportLinkData? = null,
    val input: InputData? = null,
    val resend: ResendData? = null,
    val button: OnboardingButton? = null,
    val variants: OtpVariantsData? = null
)
