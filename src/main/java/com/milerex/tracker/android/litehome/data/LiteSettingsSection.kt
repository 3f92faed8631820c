/*
 * Groups settings items under an id and a title; all three are nullable.
 */
package com.milerex.tracker.android.litehome.data

data class LiteSettingsSection(
    val id: String?,
    val title_text: String?,
    val items: List<LiteSettingsItem>?,
)
