/*
 * Receives the email a user types into the email dialog, saves it in prefs and resumes the
 * Facebook check with the stored user id and token.
 */
package com.milerex.tracker.android.startupmenus

import com.milerex.tracker.android.dialog.EnterEmailDialog
import com.milerex.tracker.android.utils.prefs
import com.milerex.tracker.android.utils.toastFailed

class FacebookEmailListener(val activity: IndianUserSignUpActivity, val userId: String, val token: String) : EnterEmailDialog.EmailEntered{

    override fun onSubmit(email: String) {
        // Saved before checkFbTask so the email is already in prefs when that check runs.
        prefs.emailId = email
        activity.checkFbTask(userId, token, email)
    }

    fun onCancel() {
        activity.toastFailed("Process cancelled. Email must.")

    }


}
