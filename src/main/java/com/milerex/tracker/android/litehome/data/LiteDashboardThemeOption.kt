/*
 * One selectable theme choice with nullable id, label and selection state.
 */
package com.milerex.tracker.android.litehome.data

data class LiteDashboardThemeOption(
    val id: String?,
    val label_text: String?,
    val is_selected: Boolean?
)
