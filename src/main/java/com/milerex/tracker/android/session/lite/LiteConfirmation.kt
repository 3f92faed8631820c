package com.milerex.tracker.android.session.lite

/**
 * Every field is nullable and defaults to null, so any subset of values builds a valid instance.
 * Readers must handle null on each field, including the lists, which may be null rather than
 * empty.
 */
data class LiteConfirmation(
    val Type: String? = null,
    val Title: String? = null,
    val SubTitle: String? = null,
    val Image: String? = null,
    val ButtonText: String? = null,
    val CloseButtonText: String? = null,
    val ShareSubject: String? = null,
    val ShareText: String? = null,
    val HighlightTitle: List<String>? = null,
    val HighlightSubTitle: List<String>? = null,
    val Items: List<LiteConfirmationItem>? = null,
    val MeditatedText: String? = null,
    val MinsText: String? = null,
    val StreakTitle: String? = null,
    val StreakDesc: String? = null,
    val HighlightDesc: List<String>? = null,
    val SectionTitle: String? = null,
    val HighlightSectionTitle: List<String>? = null,
    val SectionDescription: String? = null,
    val DurationTitle: String? = null,
    val MinutesTitle: String? = null,
    val HighlightMinutesTitle: List<String>? = null,
    val HoursTitle: String? = null,
    val HighlightHoursTitle: List<String>? = null,
    val TitleLineOne: String? = null,
    val TitleLineTwo: String? = null,
    val TreeIcon: String? = null,
    val GreenTickIcon: String? = null,
    val TreeCount: String? = null,
    val TreesPlanted: Int? = null,
    val DaysToNextTree: Int? = null,
    val NextTreeAtDay: Int? = null,
    val TreeStreak: LiteTreeStreak? = null
)
