/*
 * Carries one streak day's day, status, icons and text as nullable strings.
 */
package com.milerex.tracker.android.litehome.data

data class LiteStreakDay(
    val day: String?,
    val status: String?,
    val icon: String?,
    val gift_icon: String?,
    val text: String?,
)
