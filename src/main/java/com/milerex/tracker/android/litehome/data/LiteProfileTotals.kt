/*
 * Bundles five nullable Int counters, where null stays distinct from zero.
 */
package com.milerex.tracker.android.litehome.data

data class LiteProfileTotals(
    val minutes: Int?,
    val sessions: Int?,
    val streak_days: Int?,
    val trees_planted: Int?,
    val best_streak_days: Int?,
)
