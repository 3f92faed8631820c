package com.milerex.tracker.android.litehome.data

/**
 * Level block: a title, the selected option id, the available options and the update target.
 */
data class LiteLevelBlock(
    val title_text: String?,
    val selected_id: String?,
    val options: List<LiteDashboardThemeOption>?,
    val update: LiteSettingsUpdate?,
)
