/*
 * Holds the dashboard theme selection and turns the selected id into a Y/N flag.
 */
package com.milerex.tracker.android.litehome.data

data class LiteDashboardTheme(
    val is_active: Boolean?,
    val selected_id: String?,
    val selected_value: String?,
    val options: List<LiteDashboardThemeOption>?
) {
    fun isAdvancedFlag(): String? {
        // Trimming and lowercasing let " Advanced " match; null or unknown ids give null.
        return when (selected_id?.trim()?.lowercase()) {
            "advanced" -> "Y"
            "basic" -> "N"
            else -> null
        }
    }
}
