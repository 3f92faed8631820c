/*
 * Repeat rule: a RepeatType plus day numbers, empty by default.
 */
package com.milerex.tracker.android.circle.ui

data class RepeatConfig(
    val type: RepeatType,
    val days: List<Int> = emptyList()
)
