/*
 * Creates the Branch auto instance into App's companion, sets its identity to any non-empty saved
 * email, and returns Log.d's result.
 */
package com.milerex.tracker.android

import android.util.Log

import io.branch.referral.Branch

object BranchIdentityStartup {
    fun run(app: App): Int {
        App.Companion.branchInstant = Branch.getAutoInstance(app)
        val emailId = App.Companion.prefs?.emailId
        if (!emailId.isNullOrEmpty()) {
            App.Companion.branchInstant.setIdentity(emailId)
        }
        return Log.d("APP_INIT", "Branch SDK initialized successfully")
    }
}
