/*
 * Forwards each click, with its view, to onPhoneOtpVerify on the captured SignUp.
 */
package com.milerex.tracker.android.startupmenus;

import android.view.View;

public final class SignUpClickListener implements View.OnClickListener {
    public final SignUp signUp;

    public SignUpClickListener(SignUp signUp) {
        this.signUp = signUp;
    }

    @Override
    public final void onClick(View view) {
        SignUp.onPhoneOtpVerify(this.signUp, view);
    }
}
