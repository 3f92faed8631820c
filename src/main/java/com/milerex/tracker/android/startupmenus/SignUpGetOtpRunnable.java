/*
 * Runnable that calls handleOtpResponse with a captured w_2 value and SignUp.
 */
package com.milerex.tracker.android.startupmenus;

public final class SignUpGetOtpRunnable implements Runnable {
    public final retrofit2.w_2 call;
    public final SignUp signUp;

    public SignUpGetOtpRunnable(retrofit2.w_2 call, SignUp signUp) {
        this.call = call;
        this.signUp = signUp;
    }

    @Override
    public final void run() {
        // Both values come from construction, since run takes no arguments.
        SignUp$getOtp$1$1.handleOtpResponse(this.call, this.signUp);
    }
}
