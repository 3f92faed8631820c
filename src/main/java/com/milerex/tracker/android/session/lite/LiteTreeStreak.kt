package com.milerex.tracker.android.session.lite

/**
 * Every field is nullable and defaults to null, so any subset may be absent. Private fields still
 * take part in equals, hashCode and copy.
 */
data class LiteTreeStreak(
    private val Section: String? = null,
    val Title: String? = null,
    val Description: String? = null,
    val HighlightDescription: List<String>? = null,
    val CurrentStreak: String? = null,
    val CurrentStreakText: String? = null,
    val CurrentStreakIcon: String? = null,
    val TreesPlanted: String? = null,
    val TreesPlantedText: String? = null,
    val TreesPlantedIcon: String? = null,
    val EndTreeIcon: String? = null,
    val Days: List<LiteTreeStreakDay>? = null,
    private val UnlockButtonFlag: String? = null,
    private val ShowEndSession: String? = null,
    private val CompletedTrees: String? = null,
    private val CompletedTreesIcon: String? = null,
    private val CompletedShareButtonText: String? = null,
    private val CompletedSubDescription: String? = null,
    val ShareTitle: String? = null,
    val ShareDescription: String? = null,
    private val ShareButtonText: String? = null,
    val ShareIcon: String? = null,
    val ShareGreenTickIcon: String? = null,
    val ShareBackgroundImage: String? = null,
) {
    /**
     * True only when Days has at least one entry. A Title or counts alone, with null or empty
     * Days, still reports no content.
     */
    val hasContent: Boolean get() = !Days.isNullOrEmpty()
}
