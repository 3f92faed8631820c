/*
 * Forwards each click, with its view, to onTogglePasswordClick on the captured Login.
 */
package com.milerex.tracker.android.startupmenus;

import android.view.View;

public final class LoginClickListener implements View.OnClickListener {
    public final Login login;

    public LoginClickListener(Login login) {
        this.login = login;
    }

    @Override
    public final void onClick(View view) {
        Login.onTogglePasswordClick(this.login, view);
    }
}
