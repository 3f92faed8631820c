/*
 * Clears prefs.showLocationsOnStartSession on both callback outcomes for SetTimerActivity.
 */
package com.milerex.tracker.android.session

import com.milerex.tracker.android.base.BaseActivity
import com.milerex.tracker.android.utils.prefs

class SetTimerCallBack(val activity: SetTimerActivity): BaseActivity.CallBack {

    override fun onCancel() {
        prefs.showLocationsOnStartSession=false
        activity.startSetTimerSession()
    }

    override fun onDone() {
        // Done runs the locations flow before clearing the flag, the reverse of cancel's order.
        activity.setLocationsSessionFlow()
        prefs.showLocationsOnStartSession=false
    }
}
