/*
 * Combines a LiteSettingsFollowUs, a version text and a logout LiteSettingsButton, each nullable.
 */
package com.milerex.tracker.android.litehome.data

data class LiteSettingsFooter(
    val follow_us: LiteSettingsFollowUs?,
    val version_text: String?,
    val logout_button: LiteSettingsButton?,
)
