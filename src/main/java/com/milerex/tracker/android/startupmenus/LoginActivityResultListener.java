/*
 * Routes an activity result to onGoogleSignInResult on the captured Login.
 */
package com.milerex.tracker.android.startupmenus;

import androidx.activity.result.ActivityResult;

import activityresult.ActivityResultListener;

public final class LoginActivityResultListener implements ActivityResultListener {
    public final Login login;

    public LoginActivityResultListener(Login login) {
        this.login = login;
    }

    @Override
    public final void onActivityResult(Object result) {
        // The result must be an ActivityResult for the cast to succeed.
        Login.onGoogleSignInResult(this.login, (ActivityResult) result);
    }
}
