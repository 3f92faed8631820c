package com.milerex.tracker.android.litehome.data

/**
 * Every field is nullable, so absent data reads as null. CurrentStreak, TreesPlanted and
 * ShowEndSession are text, not numbers or flags. Private fields still count in equals and
 * hashCode.
 */
data class LiteDashboardTreeDetails(
    private val Section: String?,
    val Title: String?,
    val Description: String?,
    val HighlightDescription: List<String>?,
    val CurrentStreak: String?,
    val CurrentStreakText: String?,
    val CurrentStreakIcon: String?,
    val TreesPlanted: String?,
    val TreesPlantedText: String?,
    val TreesPlantedIcon: String?,
    val EndTreeIcon: String?,
    val Image: String?,
    private val CompletedTrees: String?,
    private val CompletedTreesIcon: String?,
    val CompletedShareButtonText: String?,
    val CompletedSubDescription: String?,
    val ShareTitle: String?,
    val ShareDescription: String?,
    private val ShareButtonText: String?,
    val ShareIcon: String?,
    val ShareGreenTickIcon: String?,
    val ShareBackgroundImage: String?,
    val Days: List<LiteDashboardTreeDay>?,
    val ShowEndSession: String?,
)
