/*
 * Handles the JSON reply of a Facebook Graph request made after login. It saves the login's user
 * id and access token in prefs, then takes the email from the reply only when both email checks
 * accept it. With an email it calls SignUp.checkFbTask at once. Otherwise it opens
 * EnterEmailDialog and leaves that call to the dialog's onSubmit.
 */
package com.milerex.tracker.android.startupmenus

import com.facebook.AccessToken
import com.facebook.GraphRequest
import com.facebook.GraphResponse
import com.facebook.login.LoginResult
import com.milerex.tracker.android.R
import com.milerex.tracker.android.dialog.EnterEmailDialog
import com.milerex.tracker.android.utils.DebugLog
import com.milerex.tracker.android.utils.RemoteStringHelper
import com.milerex.tracker.android.utils.isValidEmail
import com.milerex.tracker.android.utils.prefs
import com.milerex.tracker.android.utils.toastFailed
import org.json.JSONObject

class FbMeCallback(
    private val loginResult: LoginResult?,
    private val signUp: SignUp
) : GraphRequest.GraphJSONObjectCallback {
    override fun onCompleted(jsonObject: JSONObject?, response: GraphResponse?) {
        try {
            // A missing login result or token falls back to empty strings, so prefs are still
            // written.
            val userId = loginResult?.accessToken?.userId ?: ""
            val token = loginResult?.accessToken?.token ?: ""
            prefs.FBSNId = userId
            prefs.FBAccessToken = token
            DebugLog.print(":// fb userId ${userId}")
            DebugLog.print(":// fb token received")
            // This reads the SDK's current token, not loginResult's. A null here throws into the
            // catch below, and then checkFbTask is never called.
            val accessToken = AccessToken.getCurrentAccessToken()!!
            DebugLog.m(
                "fb",
                "FB  getDeclinedPermissions  " + accessToken.declinedPermissions
            )
            var email = ""
            if (jsonObject != null) {
                if(jsonObject.has("email")) {
                    // The email must pass signUp.isValidEmailID here and isValidEmail below before
                    // it is used.
                    if (signUp.isValidEmailID(jsonObject.getString("email"))) {
                        email = jsonObject.getString("email")
                    }
                }
            }
            DebugLog.print(":// email from fb ${email}")
            if (email.length == 0 || !isValidEmail(email)) {
                EnterEmailDialog.display(signUp, object : EnterEmailDialog.EmailEntered {
                    override fun onSubmit(email: String) {
                        prefs.emailId = email
                        signUp.checkFbTask(userId, token, email)
                    }

                    fun onCancel() {
                        toastFailed(
                            signUp,
                            RemoteStringHelper.getString(
                                signUp,
                                "str_process_cancelled_email_must",
                                R.string.str_process_cancelled_email_must
                            )
                        )
                    }
                })
                // Returning skips the direct checkFbTask call. onSubmit makes that call with the
                // typed email, after saving it to prefs.emailId.
                return
            }
            signUp.checkFbTask(userId, token, email)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
