/*
 * Receives the email from EnterEmailDialog: onSubmit stores it in prefs before passing it with the
 * held userId and token to login.checkFbTask, while onCancel only shows a failure toast and starts
 * nothing else.
 */
package com.milerex.tracker.android.startupmenus

import com.milerex.tracker.android.R
import com.milerex.tracker.android.dialog.EnterEmailDialog
import com.milerex.tracker.android.utils.RemoteStringHelper
import com.milerex.tracker.android.utils.prefs
import com.milerex.tracker.android.utils.toastFailed

internal class FbEmailEntered(private val login: Login, private val userId: String, private val token: String) : EnterEmailDialog.EmailEntered {
    override fun onSubmit(email: String) {
        prefs.emailId = email
        login.checkFbTask(userId, token, email)
    }

    fun onCancel() {
        login.toastFailed (RemoteStringHelper.getString(login, "str_process_cancelled_email_must", R.string.str_process_cancelled_email_must))
    }
}
