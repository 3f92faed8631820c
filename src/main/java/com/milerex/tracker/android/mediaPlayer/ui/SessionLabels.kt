/*
 * Groups a media session screen's button and caption strings into one immutable value, with a
 * default for every label, so callers pass only the ones they set.
 */
package com.milerex.tracker.android.mediaPlayer.ui

data class SessionLabels(
    val play: String = "",
    val pause: String = "",
    val audioUnavailable: String = "",
    val discard: String = "",
    val complete: String = "",
    val timeElapsed: String = "",
    val loop: String = "",
    val setTimer: String = "",
    val autoComplete: String = "",
    val addCustomTime: String = "",
    val start: String = "",
)
