/*
 * Holds a nullable title text and a nullable list of LiteSettingsSocialLink entries.
 */
package com.milerex.tracker.android.litehome.data

data class LiteSettingsFollowUs(
    val title_text: String?,
    val links: List<LiteSettingsSocialLink>?,
)
