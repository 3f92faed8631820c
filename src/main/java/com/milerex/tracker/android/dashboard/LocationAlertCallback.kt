/*
 * Handles the answer to the location alert prompt in settings.
 */
package com.milerex.tracker.android.dashboard

import com.milerex.tracker.android.base.BaseActivity
import com.milerex.tracker.android.utils.prefs

class LocationAlertCallback(private val  activity: SettingActivity, private val isChecked: Boolean): BaseActivity.CallBack{
    /**
     * On confirm, starts the location session flow, then stores the toggle state as the alert
     * preference.
     */
    override fun onDone() {
        activity.setLocationsSessionFlow()
        prefs.showLocationAlert = isChecked
    }

    /**
     * Dismissal turns the alert preference off, whatever the toggle state was.
     */
    override fun onCancel() {
        prefs.showLocationAlert = false
    }

}
