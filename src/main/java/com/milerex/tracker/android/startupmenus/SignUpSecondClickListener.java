/*
 * Forwards each click, with its view, to requestImageChooser on the captured SignUp.
 */
package com.milerex.tracker.android.startupmenus;

import android.view.View;

public final class SignUpSecondClickListener implements View.OnClickListener {
    public final SignUp signUp;

    public SignUpSecondClickListener(SignUp signUp) {
        this.signUp = signUp;
    }

    @Override
    public final void onClick(View view) {
        SignUp.requestImageChooser(this.signUp, view);
    }
}
