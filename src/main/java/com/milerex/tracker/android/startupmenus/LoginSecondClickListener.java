/*
 * Forwards each click, with its view, to onVerifyOtpClick on the captured Login.
 */
package com.milerex.tracker.android.startupmenus;

import android.view.View;

public final class LoginSecondClickListener implements View.OnClickListener {
    public final Login login;

    public LoginSecondClickListener(Login login) {
        this.login = login;
    }

    @Override
    public final void onClick(View view) {
        Login.onVerifyOtpClick(this.login, view);
    }
}
