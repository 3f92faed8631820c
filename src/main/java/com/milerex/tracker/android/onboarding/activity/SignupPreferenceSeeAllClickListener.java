/*
 * Lets one listener class serve three screens: kind, fixed at construction, selects which static
 * handler runs, and the stored activity is cast to that handler's screen type and passed along
 * with the clicked view.
 */
package com.milerex.tracker.android.onboarding.activity;

import android.view.View;

import com.milerex.tracker.android.base.BaseActivity;
import com.milerex.tracker.android.session.PreferenceSelectActivity;
import com.milerex.tracker.android.surprise.SeeAllActivity;

// kind 0 = SignupOrLoginNewActivity::launchGoogleSignIn;
// 1 = PreferenceSelectActivity::onSaveClicked;
// any other kind = SeeAllActivity::openUnlockedSurprises.
public final class SignupPreferenceSeeAllClickListener implements View.OnClickListener {
    public final BaseActivity activity;
    public final int kind;

    public SignupPreferenceSeeAllClickListener(BaseActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        // The checks run in order, so only exact values 0 and 1 reach the first two handlers.
        if (kind == 0) {
            SignupOrLoginNewActivity.launchGoogleSignIn((SignupOrLoginNewActivity) activity, view);
        } else if (kind == 1) {
            PreferenceSelectActivity.onSaveClicked((PreferenceSelectActivity) activity, view);
        } else {
            // Kinds other than 0 and 1 fall through here, so a mismatched activity throws
            // ClassCastException at click time.
            SeeAllActivity.openUnlockedSurprises((SeeAllActivity) activity, view);
        }
    }
}
