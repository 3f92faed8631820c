/*
 * Holds nullable streak data for the lite dashboard and maps the numeric streak_design code to a
 * LiteStreakDesign layout.
 */
package com.milerex.tracker.android.litehome.data

data class LiteDashboardStreak(
    val tag_text: String?,
    val title_text: String?,
    val desc_text: String?,
    val count: Int?,
    val count_label_text: String?,
    val trees_planted: Int?,
    val days_to_next_tree: Int?,
    val streak_design: Int?,
    val icon_url: String?,
    val status_label_text: String?,
    val status_text: String?,
    val trees_planted_label_text: String?,
    val trees_planted_text: String?,
    val days: List<LiteStreakDay>?
) {
    val design: LiteStreakDesign get() {
        // A value of 7 gives COMPACT and 10 gives EXPANDED; null or any other number, such as 8,
        // falls back to STATIC.
        return when (streak_design) {
            7 -> LiteStreakDesign.COMPACT
            10 -> LiteStreakDesign.EXPANDED
            else -> LiteStreakDesign.STATIC
        }
    }
}
