/*
 * Display state for one bonus entry, including whether it is locked.
 */
package com.milerex.tracker.android.challenge.data

data class BonusUi(
    val locked: Boolean,
    val label: String,
    val title: String,
    val author: String,
)
