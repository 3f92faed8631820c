/*
 * Holds a benefit's title, empty by default, plus an optional description.
 */
package com.milerex.tracker.android.challenge.data.api

data class ChallengeBenefit(
    val title: String = "",
    val description: String? = null
)
