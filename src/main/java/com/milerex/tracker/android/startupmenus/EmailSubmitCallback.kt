/*
 * After the user types an email in the dialog, this stores it in prefs and resumes the Facebook
 * sign-up check with the Facebook id and token it was given.
 */
package com.milerex.tracker.android.startupmenus

import com.milerex.tracker.android.dialog.EnterEmailDialog
import com.milerex.tracker.android.utils.prefs

class EmailSubmitCallback(
    private val activity: IndianUserSignUpActivity,
    private val userId: String,
    private val access: String,
) : EnterEmailDialog.EmailEntered {

    override fun onSubmit(email: String) {
        prefs.emailId = (email)
        activity.checkFbTask(userId, access, email)
    }
}
