/*
 * Declares a single method that receives the SignupActivity whose dependencies are to be filled
 * in.
 */
package com.milerex.tracker.android.signup.ui;

public interface SignupActivity_GeneratedInjector {
    void injectSignupActivity(SignupActivity signupActivity);
}
