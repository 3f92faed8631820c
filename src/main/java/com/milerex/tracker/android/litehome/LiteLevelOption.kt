/*
 * Value holder for one level option: label, selection flag and optional click handler.
 */
package com.milerex.tracker.android.litehome

data class LiteLevelOption(
    val label: String,
    val isSelected: Boolean,
    val onClick: (() -> Unit)?,
)
