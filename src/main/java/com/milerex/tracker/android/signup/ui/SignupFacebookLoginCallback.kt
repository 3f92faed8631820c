/*
 * Receives Facebook login results for SignupActivity and turns a successful login into a Graph
 * "me" request for the user's id, name and email. When that request returns data, the fields and
 * the access token go to the activity's SignupViewModel. A null response or a login error reports
 * the same failure message.
 */
package com.milerex.tracker.android.signup.ui

import android.os.Bundle
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.GraphRequest
import com.facebook.login.LoginResult

class SignupFacebookLoginCallback(
    private val activity: SignupActivity,
) : FacebookCallback<LoginResult> {

    override fun onSuccess(result: LoginResult) {
        val accessToken = result.accessToken
        val parameters = Bundle().apply { putString("fields", "id,name,email") }
        // optString returns an empty string for a field missing from the response, so sign-in
        // proceeds with blanks rather than failing.
        GraphRequest.newMeRequest(accessToken) { data, _ ->
            if (data != null) {
                activity.signupViewModel.signInWithFacebook(
                    data.optString("id"),
                    data.optString("name"),
                    data.optString("email"),
                    accessToken.token,
                )
            } else {
                activity.signupViewModel.onSocialSignInFailed("Facebook sign-in failed. Please try again.")
            }
        }.apply {
            this.parameters = parameters
        }.executeAsync()
    }

    override fun onCancel() {

    }

    override fun onError(error: FacebookException) {
        activity.signupViewModel.onSocialSignInFailed("Facebook sign-in failed. Please try again.")
    }
}
