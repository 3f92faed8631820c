/*
 * Handles the Facebook Graph reply after login. It stores the login result's user id and token in
 * prefs and takes the email from the Graph JSON when that email validates. Otherwise it asks the
 * user for an email through EnterEmailDialog. Both paths end in login.checkFbTask(userId, token,
 * email).
 */
package com.milerex.tracker.android.startupmenus

import com.facebook.AccessToken
import com.facebook.GraphRequest
import com.facebook.GraphResponse
import com.facebook.login.LoginResult
import com.milerex.tracker.android.dialog.EnterEmailDialog
import com.milerex.tracker.android.utils.L
import com.milerex.tracker.android.utils.isValidEmail
import com.milerex.tracker.android.utils.prefs
import org.json.JSONObject

class FbGraphCallback(val loginResult: LoginResult?, private val login: Login) :
    GraphRequest.GraphJSONObjectCallback {

    override fun onCompleted(`object`: JSONObject?, response: GraphResponse?) {
        try {
            // A null loginResult or token leaves both values as empty strings, and those empty
            // strings are still written to prefs.
            val userId: String = loginResult?.accessToken?.userId ?: ""
            val token: String = loginResult?.accessToken?.token ?: ""
            prefs.FBSNId = userId
            prefs.FBAccessToken = token
            L.print(":// fb userId $userId")
            // If there is no current token, !! throws here and the catch below swallows it, so
            // neither checkFbTask nor the dialog runs.
            val fbAccessToken = AccessToken.getCurrentAccessToken()!!
            L.m("fb", "FB  getDeclinedPermissions  ${fbAccessToken.declinedPermissions}")
            var email = ""
            if (`object` != null && `object`.has("email") && login.isValidEmailID(
                    `object`.getString("email") ) )
            {
                email = `object`.getString("email")
            }
            L.print(":// email from fb $email")

            if (email.isEmpty() || !email.isValidEmail())
            {
                EnterEmailDialog.display(login, object : EnterEmailDialog.EmailEntered {
                    override fun onSubmit(email: String) {
                        // Only an email entered in the dialog is saved to prefs here; an email
                        // from the Graph reply is passed on without being stored.
                        prefs.emailId = email
                        login.checkFbTask(userId, token, email)
                    }
                })
            }
            else
            {
                login.checkFbTask(userId, token, email)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
