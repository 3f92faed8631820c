/*
 * Immutable display state for a media session screen, holding text, slider limits and visibility
 * flags; unset fields default to seek max 300, volume max 15, progress zero and every flag false.
 */
package com.milerex.tracker.android.mediaPlayer.ui

data class SessionChrome(
    val songNameFallback: String = "",
    val startTimeText: String = "",
    val seekMax: Int = 300,
    val volumeMax: Int = 15,
    val volumeProgress: Int = 0,
    val showMusicIcon: Boolean = false,
    val showMusicRecycler: Boolean = false,
    val showAutoCompleteDivider: Boolean = false,
    val seekTouchBuffering: Boolean = false,
    val isLiteMode: Boolean = false,
    val audioUnavailable: Boolean = false,
)
