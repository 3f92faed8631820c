/*
 * Handles the Facebook Graph response after login. It saves the user id and access token in prefs
 * and takes the email from the response when one is present and valid. It then either continues
 * with checkFbTask or asks for an email through EnterEmailDialog, whose listener calls the same
 * check. Any exception, including a missing current access token, is printed and ends the
 * handling.
 */
package com.milerex.tracker.android.startupmenus

import com.facebook.AccessToken
import com.facebook.GraphRequest
import com.facebook.GraphResponse
import com.facebook.login.LoginResult
import com.milerex.tracker.android.dialog.EnterEmailDialog
import com.milerex.tracker.android.utils.DebugLog
import com.milerex.tracker.android.utils.isValidEmail
import com.milerex.tracker.android.utils.prefs
import org.json.JSONObject

class FacebookGraphCallback(
    private val loginResult: LoginResult?,
    private val activity: IndianUserSignUpActivity,
) : GraphRequest.GraphJSONObjectCallback {

    override fun onCompleted(
        obj: JSONObject?,
        response: GraphResponse?,
    ) {

        try {
            // A null login result or token gives empty strings, which are still saved and passed
            // on.
            val strUserId = loginResult?.accessToken?.userId ?: ""
            val strToken = loginResult?.accessToken?.token ?: ""


            prefs.FBSNId = strUserId
            prefs.FBAccessToken = strToken

            DebugLog.print(":// fb userId $strUserId")
            // the access token itself is not written to the log
            DebugLog.print(":// fb token " + if (strToken.isEmpty()) "empty" else "received")

            val accessToken = AccessToken.getCurrentAccessToken()!!
            DebugLog.log("fb", "FB  getDeclinedPermissions  ${accessToken.declinedPermissions}")


            var email = ""


            // The email must pass both activity.isValidEmailID here and isValidEmail below;
            // failing either check opens the dialog.
            if (obj != null && obj.has("email") && activity.isValidEmailID(
                    obj.getString("email")
                )
            ) {
                email = obj.getString("email")
            }


            DebugLog.print(":// email from fb $email")

            // An empty email covers a null response, a missing email field or a rejected address.
            if (email.isEmpty() || !email.isValidEmail()) {
                EnterEmailDialog.display(activity, FacebookEmailListener(activity, strUserId, strToken))
            } else {
                activity.checkFbTask(strUserId, strToken, email)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
