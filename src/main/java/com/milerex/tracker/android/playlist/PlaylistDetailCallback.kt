/*
 * Connects the dialog callback to the playlist activity: cancel starts a playlist session and done
 * opens the locations flow. Both clear showLocationsOnStartSession only after the activity call
 * returns.
 */
package com.milerex.tracker.android.playlist

import com.milerex.tracker.android.base.BaseActivity
import com.milerex.tracker.android.utils.prefs

class PlaylistDetailCallback(private val activity: PlaylistDetailActivity) : BaseActivity.CallBack {
    override fun onCancel() {
        System.out.printf("startSession" + "\n")
        activity.startPlaylistSession()
        prefs.showLocationsOnStartSession = false

    }

    override fun onDone() {
        System.out.printf("Location" + "\n")
        activity.setLocationsSessionFlow()
        prefs.showLocationsOnStartSession = false
    }
}
