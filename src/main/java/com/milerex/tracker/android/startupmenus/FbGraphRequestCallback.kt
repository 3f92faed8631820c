/*
 * Handles the Facebook Graph reply after login by storing the Facebook user id and token in prefs.
 * If the profile gave a usable email, sign-up continues through checkFbTask with it. Otherwise
 * EnterEmailDialog is shown, and its EmailSubmitCallback later calls checkFbTask with the typed
 * address.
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

class FbGraphRequestCallback(
    private val loginResult: LoginResult?,
    private val activity: IndianUserSignUpActivity,
) : GraphRequest.GraphJSONObjectCallback {
    override fun onCompleted(jsonObject: JSONObject?, response: GraphResponse?) {
        try {
            // A missing login result or token becomes an empty string rather than null, so prefs
            // and checkFbTask always receive a String.
            val userId = loginResult?.accessToken?.userId ?: ""
            val access = loginResult?.accessToken?.token ?: ""

            prefs.FBSNId = (userId)
            prefs.FBAccessToken = (access)

            L.print(":// fb userId $userId")
            L.print(":// fb token $access")
            val declinedPermissions =
                AccessToken.getCurrentAccessToken()!!.declinedPermissions
            L.m("fb", "FB  getDeclinedPermissions  $declinedPermissions")

            // The email is kept only if the JSON has an email key and the activity's validator
            // accepts the value. Otherwise it becomes empty, which sends the flow to the dialog
            // below.
            val email: String =
                if (jsonObject?.has("email") == true && activity.isValidEmailID(
                        jsonObject.getString(
                            "email"
                        )
                    )
                ) {
                    jsonObject.getString("email")
                } else {
                    ""
                }

            L.print(":// email from fb $email")

            if (email.isEmpty() || !isValidEmail(email)) {
                EnterEmailDialog.display(
                    activity,
                    EmailSubmitCallback(activity, userId, access)
                )
            } else {
                activity.checkFbTask(userId, access, email)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
