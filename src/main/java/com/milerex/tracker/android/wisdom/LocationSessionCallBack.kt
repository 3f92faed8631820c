/*
 * Responds to a BaseActivity callback: cancel starts the wisdom session, while done sets up the
 * locations session flow.
 */
package com.milerex.tracker.android.wisdom

import com.milerex.tracker.android.base.BaseActivity
import com.milerex.tracker.android.utils.prefs

class LocationSessionCallBack(private val activity: NewWisdomDetailActivity) :
    BaseActivity.CallBack {
    override fun onCancel() {
        activity.startWisdomSession()
        // Both paths clear the show-locations-on-start preference afterwards.
        prefs.showLocationsOnStartSession = false
    }

    override fun onDone() {
        activity.setLocationsSessionFlow()
        prefs.showLocationsOnStartSession = false
    }
}
