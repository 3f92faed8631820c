/*
 * Collects playlist session states and shows the shared progress HUD on the activity while
 * showProgressHud is true, hiding it otherwise.
 */
package com.milerex.tracker.android.playlist.player

import com.milerex.tracker.android.utils.ProgressHUD

import kotlinx.coroutines.flow.FlowCollector

/** Shows or hides the [ProgressHUD] according to [PlaylistSessionVmState.showProgressHud]. */
internal class ProgressHudCollector(private val activity: PlayListSessionActivity) :
    FlowCollector<PlaylistSessionVmState> {
    override suspend fun emit(value: PlaylistSessionVmState) {
        if (value.showProgressHud) {
            ProgressHUD.show(activity)
        } else {
            // Hiding needs no activity, unlike show.
            ProgressHUD.hide()
        }
    }
}
