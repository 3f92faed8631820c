/*
 * Immutable view-model state holding only the progress-HUD flag, false by default.
 */
package com.milerex.tracker.android.playlist.player

data class PlaylistSessionVmState(
    val showProgressHud: Boolean = false
)
