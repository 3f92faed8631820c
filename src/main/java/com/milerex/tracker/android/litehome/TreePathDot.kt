package com.milerex.tracker.android.litehome

/** A dot on the tree path. */
data class TreePathDot(
    val day: String?,
    val status: String?,
    val icon: String?,
    val text: String?
)
