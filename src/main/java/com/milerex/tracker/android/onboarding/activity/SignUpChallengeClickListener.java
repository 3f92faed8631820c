/*
 * Dispatches a click to one of three handlers by kind: the sign-up screen's sign-up handler, the
 * leave-surprise video button handler, or a static method on ChallengeFragment.
 */
package com.milerex.tracker.android.onboarding.activity;

import android.view.View;

import com.milerex.tracker.android.surprise.LeaveSurpriseActivity;
import com.stripe.android.stripe3ds2.views.ChallengeFragment;

public final class SignUpChallengeClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public SignUpChallengeClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        if (kind == 0) {
            SignUpOrLogin.onSignUpClick((SignUpOrLogin) target, view);
        } else if (kind == 1) {
            LeaveSurpriseActivity.onVideoButtonClick((LeaveSurpriseActivity) target, view);
        } else {
            // Any kind other than 0 or 1 lands here, so target must then be a ChallengeFragment or
            // the cast throws.
            ChallengeFragment.w((ChallengeFragment) target, view);
        }
    }
}
