/*
 * Forwards each click, with its view, to onGoogleSignInClick on the captured Login.
 */
package com.milerex.tracker.android.startupmenus;

import android.view.View;

public final class LoginThirdClickListener implements View.OnClickListener {
    public final Login login;

    public LoginThirdClickListener(Login login) {
        this.login = login;
    }

    @Override
    public final void onClick(View view) {
        Login.onGoogleSignInClick(this.login, view);
    }
}
