/*
 * Turns each emitted view-model state into the activity's progress HUD, showing it when
 * showProgressHud is true and hiding it otherwise.
 */
package com.milerex.tracker.android.playlist.player

import com.milerex.tracker.android.utils.ProgressHUD

import kotlinx.coroutines.flow.FlowCollector

internal class PlaylistSessionStateCollector(
    private val activity: PlayListSessionActivity,
) : FlowCollector<PlaylistSessionVmState> {
    override suspend fun emit(state: PlaylistSessionVmState) {
        if (state.showProgressHud) {
            ProgressHUD.show(activity)
        } else {
            ProgressHUD.hide()
        }
    }
}
