/*
 * Forwards each click, with its view, to onForgotPasswordClick on the captured Login.
 */
package com.milerex.tracker.android.startupmenus;

import android.view.View;

public final class LoginDetailsClickListener implements View.OnClickListener {
    public final Login login;

    public LoginDetailsClickListener(Login login) {
        this.login = login;
    }

    @Override
    public final void onClick(View view) {
        Login.onForgotPasswordClick(this.login, view);
    }
}
