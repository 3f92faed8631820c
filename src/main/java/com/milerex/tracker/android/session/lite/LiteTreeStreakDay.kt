package com.milerex.tracker.android.session.lite

/**
 * All fields are nullable and default to null, so an empty day still constructs.
 */
data class LiteTreeStreakDay(
    val Day: String? = null,
    val Status: String? = null,
    val Icon: String? = null,
    val Text: String? = null,
)
