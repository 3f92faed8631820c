/*
 * Bundles the session screen's UI callbacks into one value; every handler defaults to a no-op, so
 * callers set only the ones they need.
 */
package com.milerex.tracker.android.mediaPlayer.ui

data class SessionActions(
    val onMusicIconClick: () -> Unit = { },
    val onCastClick: () -> Unit = { },
    val onPlayPauseClick: () -> Unit = { },
    val onDiscardClick: () -> Unit = { },
    val onCompleteClick: () -> Unit = { },
    val onSeekChange : (v: Int) -> Unit ={ },
    val onSeekTouchStart: () -> Unit = { },
    val onSeekTouchStop: () -> Unit = { },
    val onVolumeChange: (v: Int) -> Unit = { },
    val onLoopToggle: (v:Boolean) ->Unit={ },
    val onSetTimerToggle: (v: Boolean) -> Unit = { },
    val onAutoCompleteToggle: (v: Boolean) -> Unit = { },
    val onAddCustomTimeClick: () -> Unit = { },
    val onStartSessionClick: () -> Unit = { }
)
