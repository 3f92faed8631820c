/*
 * Reads the stored Facebook token on the IO dispatcher and logs the email field and the stored
 * Facebook id. It then hands those values to checkFbTask.
 */
package com.milerex.tracker.android.startupmenus

import com.milerex.tracker.android.utils.L
import com.milerex.tracker.android.utils.prefs

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SignUpFbLoginTask(private val up: SignUp) {
    suspend fun run() {

        val fbToken = withContext(Dispatchers.IO) {
            SignUpFbAccessTokenFetcher().fetchToken()
        }

        L.print(":// login user email ${up.user_email_input?.text}")
        L.print(":// login user FBSNId ${prefs.FBSNId}")

        // The trim predicate strips spaces and control characters from both ends of the entered
        // email.
        up.checkFbTask(prefs.FBSNId, fbToken, up.user_email_input?.text.toString().trim { it <= ' ' })
    }
}
