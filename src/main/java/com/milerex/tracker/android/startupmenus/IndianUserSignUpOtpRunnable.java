/*
 * Runnable that calls handleOtpResponse with a captured w_2 value and IndianUserSignUpActivity.
 */
package com.milerex.tracker.android.startupmenus;

public final class IndianUserSignUpOtpRunnable implements Runnable {
    public final retrofit2.w_2 call;
    public final IndianUserSignUpActivity activity;

    public IndianUserSignUpOtpRunnable(retrofit2.w_2 call, IndianUserSignUpActivity indianUserSignUpActivity) {
        this.call = call;
        this.activity = indianUserSignUpActivity;
    }

    @Override
    public final void run() {
        // run takes no arguments, so both values must be captured at construction.
        IndianUserSignUpActivity$getOtp$1$1.handleOtpResponse(this.call, this.activity);
    }
}
