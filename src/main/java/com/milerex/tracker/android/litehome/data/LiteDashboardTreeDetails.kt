/*
 * Holds the lite dashboard's tree content as Gson parses it from JSON: streak and planted-tree
 * figures, completion texts, share-card texts and images, and a list of day entries. Annotated
 * properties map capitalized JSON keys to camel-case names. The private properties have no
 * annotation, so Gson matches them by their own capitalized names, and other code can't read them.
 * Every property is nullable, so a key missing from the JSON leaves null.
 */
package com.milerex.tracker.android.litehome.data

import com.google.gson.annotations.SerializedName

data class LiteDashboardTreeDetails(
    private val Section: String?,
    @SerializedName("Title") val title: String?,
    @SerializedName("Description") val description: String?,
    @SerializedName("HighlightDescription") val highlightDescription: List<String>?,
    @SerializedName("CurrentStreak") val currentStreak: String?,
    @SerializedName("CurrentStreakText") val currentStreakText: String?,
    @SerializedName("CurrentStreakIcon") val currentStreakIcon: String?,
    @SerializedName("TreesPlanted") val treesPlanted: String?,
    @SerializedName("TreesPlantedText") val treesPlantedText: String?,
    @SerializedName("TreesPlantedIcon") val treesPlantedIcon: String?,
    @SerializedName("EndTreeIcon") val endTreeIcon: String?,
    @SerializedName("Image") val image: String?,
    private val CompletedTrees: String?,
    private val CompletedTreesIcon: String?,
    @SerializedName("CompletedShareButtonText") val completedShareButtonText: String?,
    @SerializedName("CompletedSubDescription") val completedSubDescription: String?,
    @SerializedName("ShareTitle") val shareTitle: String?,
    @SerializedName("ShareDescription") val shareDescription: String?,
    private val ShareButtonText: String?,
    @SerializedName("ShareIcon") val shareIcon: String?,
    @SerializedName("ShareGreenTickIcon") val shareGreenTickIcon: String?,
    @SerializedName("ShareBackgroundImage") val shareBackgroundImage: String?,
    @SerializedName("Days") val days: List<LiteDashboardTreeDay>?,
    @SerializedName("ShowEndSession") val showEndSession: String?,
)
