/*
 * Runnable that calls handleResponse with a captured w_2 value and SignUp.
 */
package com.milerex.tracker.android.startupmenus;

public final class SignUpVerifyOtpRunnable implements Runnable {
    public final retrofit2.w_2 call;
    public final SignUp signUp;

    public SignUpVerifyOtpRunnable(retrofit2.w_2 call, SignUp signUp) {
        this.call = call;
        this.signUp = signUp;
    }

    @Override
    public final void run() {
        // Both values come from construction, since run takes no arguments.
        SignUp$verifyOtp$1$1.handleResponse(this.call, this.signUp);
    }
}
