/*
 * Creates the Branch auto instance, stores it in the shared App.branchInstant, and sets the stored
 * email as the Branch identity.
 */
package com.milerex.tracker.android

import android.util.Log
import io.branch.referral.Branch

internal class BranchInitCoroutine(private val app: App) {

    fun run(): Int {
        App.branchInstant = Branch.getAutoInstance(app)
        val emailId = App.prefs?.emailId
        // A null App.prefs or an empty emailId skips setIdentity.
        if (!emailId.isNullOrEmpty()) {
            App.branchInstant.setIdentity(emailId)
        }
        return Log.d("APP_INIT", "Branch SDK initialized successfully")
    }
}
