/*
 * Nests a nullable LiteSettingsSection list and a nullable LiteSettingsFooter under a nullable
 * title text.
 */
package com.milerex.tracker.android.litehome.data

data class LiteSettingsBlock(
    val title_text: String?,
    val sections: List<LiteSettingsSection>?,
    val footer: LiteSettingsFooter?,
)
