/*
 * Handles the Facebook profile reply after login. It saves the login's user id and token to
 * preferences. A valid profile email then goes straight to checkFbTask; otherwise the email dialog
 * opens, and its callback carries the same id and token forward. Any exception is only printed.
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

class SignUpFbRequestCallback(
    private val loginResult: LoginResult?,
    private val up: SignUp
) : GraphRequest.GraphJSONObjectCallback {

    override fun onCompleted(obj: JSONObject?, response: GraphResponse?) {
        try {
            var fbToken = ""
            var fbSNId = ""
            var facebookEmail = ""

            // A null login result or token becomes an empty string instead of failing.
            fbToken = loginResult?.accessToken?.token ?: ""
            fbSNId = loginResult?.accessToken?.userId ?: ""

            prefs.FBSNId = fbSNId
            prefs.FBAccessToken = fbToken
            L.print(":// fb userId $fbSNId")
            L.print(":// fb token received")

            // With no current access token this throws, the catch below takes it, and neither the
            // dialog nor checkFbTask runs.
            val accessToken = AccessToken.getCurrentAccessToken()!!
            L.m("fb", "FB  getDeclinedPermissions  ${accessToken.declinedPermissions}")

            // The email is taken only if the profile has the field and the screen's isValidEmailID
            // accepts it; the branch below also checks it with isValidEmail.
            if (obj != null && obj.has("email") && up.isValidEmailID(obj.getString("email"))) {
                facebookEmail = obj.getString("email")
            }

            L.print(":// email from fb $facebookEmail")

            // Without a usable email from Facebook, ask the user for one
            if (facebookEmail.isEmpty() || !facebookEmail!!.isValidEmail()) {
                    EnterEmailDialog.display(up, SignUpEmailCallback(up, fbSNId, fbToken))
            } else {
                up.checkFbTask(fbSNId, fbToken, facebookEmail!!)
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }
}
