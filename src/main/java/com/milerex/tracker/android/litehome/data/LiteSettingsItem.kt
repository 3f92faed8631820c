/*
 * Describes one settings row as an immutable value whose every property is nullable, so any
 * consumer must handle each field being absent.
 */
package com.milerex.tracker.android.litehome.data

/**
 * Nests a list of theme options and an optional update description.
 */
data class LiteSettingsItem(
    val id: String?,
    val type: String?,
    val label_text: String?,
    val icon_name: String?,
    val value_text: String?,
    val value: Boolean?,
    val on_text: String?,
    val off_text: String?,
    val selected_id: String?,
    val options: List<LiteDashboardThemeOption>?,
    val is_device_setting: Boolean?,
    val action: String?,
    val url: String?,
    val is_destructive: Boolean?,
    val update: LiteSettingsUpdate?,
)
