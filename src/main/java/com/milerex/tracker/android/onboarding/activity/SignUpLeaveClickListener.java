/*
 * Sends a click to either the sign-up screen's activity handler or clearFriendsAndExit on the
 * leave-surprise screen, chosen by kind; each receives the stored activity cast to its own type.
 */
package com.milerex.tracker.android.onboarding.activity;

import android.view.View;

import com.milerex.tracker.android.base.BaseActivity;
import com.milerex.tracker.android.surprise.LeaveSurpriseActivity;

public final class SignUpLeaveClickListener implements View.OnClickListener {
    public final BaseActivity activity;
    public final int kind;

    public SignUpLeaveClickListener(BaseActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        // Only 0 picks sign-up; every other kind takes the leave-surprise cast.
        if (kind == 0) {
            SignUpOrLogin.onSignupActivityClick((SignUpOrLogin) activity, view);
        } else {
            LeaveSurpriseActivity.clearFriendsAndExit((LeaveSurpriseActivity) activity, view);
        }
    }
}
