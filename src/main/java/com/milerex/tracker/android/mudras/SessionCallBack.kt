/*
 * Handles a BaseActivity.CallBack result for MudrasDetailActivity: cancel starts the mudra
 * session, done starts the locations session flow, and both set showLocationsOnStartSession to
 * false.
 */
package com.milerex.tracker.android.mudras

import com.milerex.tracker.android.base.BaseActivity
import com.milerex.tracker.android.utils.prefs

class SessionCallBack(private val activity: MudrasDetailActivity)
    : BaseActivity.CallBack {
    override fun onCancel() {
        activity.startMudraSession()
        prefs.showLocationsOnStartSession = false
    }

    override fun onDone() {
        activity.setLocationsSessionFlow()
        prefs.showLocationsOnStartSession = false
    }
}
