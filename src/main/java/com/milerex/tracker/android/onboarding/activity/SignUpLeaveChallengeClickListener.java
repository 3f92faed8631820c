/*
 * Dispatches a click to one of three handlers by kind: the sign-up screen's home button handler,
 * the leave-surprise photo button handler, or a static method on ChallengeFragment.
 */
package com.milerex.tracker.android.onboarding.activity;

import android.view.View;

import com.milerex.tracker.android.surprise.LeaveSurpriseActivity;
import com.stripe.android.stripe3ds2.views.ChallengeFragment;

public final class SignUpLeaveChallengeClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public SignUpLeaveChallengeClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        if (kind == 0) {
            SignUpOrLogin.onHomeButtonClick((SignUpOrLogin) target, view);
        } else if (kind == 1) {
            LeaveSurpriseActivity.onPhotoButtonClick((LeaveSurpriseActivity) target, view);
        } else {
            // Any kind other than 0 or 1 lands here, so target must then be a ChallengeFragment or
            // the cast throws.
            ChallengeFragment.C((ChallengeFragment) target, view);
        }
    }
}
