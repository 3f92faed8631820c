/*
 * Resumes Facebook sign-up from stored state: it reads the access token from prefs on the IO
 * dispatcher, then calls checkFbTask with the stored Facebook id and the trimmed text of the email
 * field.
 */
package com.milerex.tracker.android.startupmenus

import com.milerex.tracker.android.utils.L
import com.milerex.tracker.android.utils.prefs
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun IndianUserSignUpActivity.completeFbSignUp() {
    val token = withContext(Dispatchers.IO) {
        prefs.FBAccessToken
    }
    L.print(":// login user email " + getUser_email_input()?.text.toString())
    L.print(":// login user FBSNId " + prefs.FBSNId)

    checkFbTask(
        prefs.FBSNId,
        token,
        getUser_email_input()?.text.toString().trim()
    )
}
