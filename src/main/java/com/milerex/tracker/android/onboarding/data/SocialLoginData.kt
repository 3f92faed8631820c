/*
 * Describes one social login option: its provider, action, display text, icon and colours, and the
 * SocialLoginEndpoints it points to.
 */
package com.milerex.tracker.android.onboarding.data

/**
 * bg_color and text_color are kept as plain strings, and no colour parsing happens here.
 */
data class SocialLoginData(
    val id: String? = null,
    val provider: String? = null,
    val action: String? = null,
    val title_text: String? = null,
    val icon_name: String? = null,
    val bg_color: String? = null,
    val text_color: String? = null,
    val endpoints: com.milerex.tracker.android.onboarding.data.SocialLoginEndpoints? = null
)
