/*
 * Holds one confirmation payload decoded by Gson, with each property bound to a capitalized JSON
 * key through SerializedName. Every property is nullable and defaults to null, so a missing or
 * null key leaves that property null instead of failing the parse, and every reader must handle
 * null. Because all constructor parameters have defaults, Kotlin also emits a no-argument
 * constructor that Gson can instantiate. Nested Items entries decode into LiteConfirmationItem
 * objects and TreeStreak into LiteTreeStreak.
 */
package com.milerex.tracker.android.session.lite

import com.google.gson.annotations.SerializedName

/**
 * Most fields are plain text, but the Highlight-prefixed ones are string lists. TreesPlanted,
 * DaysToNextTree and NextTreeAtDay are integers, so a non-numeric JSON value for them makes Gson
 * throw rather than give null. TreeCount stays a string, so it needs its own conversion before any
 * arithmetic.
 */
data class LiteConfirmation(
    @SerializedName("Type") val type: String? = null,
    @SerializedName("Title") val title: String? = null,
    @SerializedName("SubTitle") val subTitle: String? = null,
    @SerializedName("Image") val image: String? = null,
    @SerializedName("ButtonText") val buttonText: String? = null,
    @SerializedName("CloseButtonText") val closeButtonText: String? = null,
    @SerializedName("ShareSubject") val shareSubject: String? = null,
    @SerializedName("ShareText") val shareText: String? = null,
    @SerializedName("HighlightTitle") val highlightTitle: List<String>? = null,
    @SerializedName("HighlightSubTitle") val highlightSubTitle: List<String>? = null,
    @SerializedName("Items") val items: List<LiteConfirmationItem>? = null,
    @SerializedName("MeditatedText") val meditatedText: String? = null,
    @SerializedName("MinsText") val minsText: String? = null,
    @SerializedName("StreakTitle") val streakTitle: String? = null,
    @SerializedName("StreakDesc") val streakDesc: String? = null,
    @SerializedName("HighlightDesc") val highlightDesc: List<String>? = null,
    @SerializedName("SectionTitle") val sectionTitle: String? = null,
    @SerializedName("HighlightSectionTitle") val highlightSectionTitle: List<String>? = null,
    @SerializedName("SectionDescription") val sectionDescription: String? = null,
    @SerializedName("DurationTitle") val durationTitle: String? = null,
    @SerializedName("MinutesTitle") val minutesTitle: String? = null,
    @SerializedName("HighlightMinutesTitle") val highlightMinutesTitle: List<String>? = null,
    @SerializedName("HoursTitle") val hoursTitle: String? = null,
    @SerializedName("HighlightHoursTitle") val highlightHoursTitle: List<String>? = null,
    @SerializedName("TitleLineOne") val titleLineOne: String? = null,
    @SerializedName("TitleLineTwo") val titleLineTwo: String? = null,
    @SerializedName("TreeIcon") val treeIcon: String? = null,
    @SerializedName("GreenTickIcon") val greenTickIcon: String? = null,
    @SerializedName("TreeCount") val treeCount: String? = null,
    @SerializedName("TreesPlanted") val treesPlanted: Int? = null,
    @SerializedName("DaysToNextTree") val daysToNextTree: Int? = null,
    @SerializedName("NextTreeAtDay") val nextTreeAtDay: Int? = null,
    @SerializedName("TreeStreak") val treeStreak: LiteTreeStreak? = null
)
