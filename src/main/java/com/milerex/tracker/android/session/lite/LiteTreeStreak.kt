/*
 * Holds a tree-streak payload decoded from JSON with Gson: the annotated properties map
 * capitalized JSON keys to camel-case names, and the streak's day entries are LiteTreeStreakDay
 * objects. hasContent reports whether any day entries arrived.
 */
package com.milerex.tracker.android.session.lite

import com.google.gson.annotations.SerializedName

/**
 * Every parameter defaults to null, so an absent key leaves its field null, and Kotlin generates a
 * no-argument constructor. The private unannotated fields use their own names as JSON keys and
 * cannot be read from outside this class.
 */
data class LiteTreeStreak(
    private val Section: String? = null,
    @SerializedName("Title") val title: String? = null,
    @SerializedName("Description") val description: String? = null,
    @SerializedName("HighlightDescription") val highlightDescription: List<String>? = null,
    @SerializedName("CurrentStreak") val currentStreak: String? = null,
    @SerializedName("CurrentStreakText") val currentStreakText: String? = null,
    @SerializedName("CurrentStreakIcon") val currentStreakIcon: String? = null,
    @SerializedName("TreesPlanted") val treesPlanted: String? = null,
    @SerializedName("TreesPlantedText") val treesPlantedText: String? = null,
    @SerializedName("TreesPlantedIcon") val treesPlantedIcon: String? = null,
    @SerializedName("EndTreeIcon") val endTreeIcon: String? = null,
    @SerializedName("Days") val days: List<LiteTreeStreakDay>? = null,
    private val UnlockButtonFlag: String? = null,
    private val ShowEndSession: String? = null,
    private val CompletedTrees: String? = null,
    private val CompletedTreesIcon: String? = null,
    private val CompletedShareButtonText: String? = null,
    private val CompletedSubDescription: String? = null,
    @SerializedName("ShareTitle") val shareTitle: String? = null,
    @SerializedName("ShareDescription") val shareDescription: String? = null,
    private val ShareButtonText: String? = null,
    @SerializedName("ShareIcon") val shareIcon: String? = null,
    @SerializedName("ShareGreenTickIcon") val shareGreenTickIcon: String? = null,
    @SerializedName("ShareBackgroundImage") val shareBackgroundImage: String? = null,
) {
    // Depends only on days: null or an empty list gives false, and a single day gives true,
    // whatever the title or share fields hold.
    val hasContent: Boolean get() = !days.isNullOrEmpty()
}
