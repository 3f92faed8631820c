/*
 * Takes the email typed into the email dialog, saves it to preferences, and continues the Facebook
 * check with the user id and token captured at construction.
 */
package com.milerex.tracker.android.startupmenus

import com.milerex.tracker.android.dialog.EnterEmailDialog
import com.milerex.tracker.android.utils.prefs

class SignUpEmailCallback(private val up: SignUp, private val userId: String, private val token: String) : EnterEmailDialog.EmailEntered {
    override fun onSubmit(email: String) {
        prefs.emailId = email
        up.checkFbTask(userId, token, email)
    }
}
