/*
 * Shared click listener that routes a click, with the cast target and the clicked view, to one of
 * four static handlers chosen by kind: the search screen's back button, Google sign in on the
 * login screen, the year stats fragment's profile click, or LinkingValidatorDialogRowItem.a.
 */
package com.milerex.tracker.android.explore;

import android.view.View;

import com.milerex.tracker.android.onboarding.activity.LoginOptionsActivity;
import com.milerex.tracker.android.statics.YearFragment;
import com.milerex.tracker.android.statics.YearFragment$loadUserStats$1;

import io.branch.referral.validators.LinkingValidatorDialogRowItem;

/**
 * Sends the click to one of four handlers, chosen by {@code kind}.
 */
public final class FourWayClickDispatcher implements View.OnClickListener {

    public final int kind;
    public final Object target;

    public FourWayClickDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // Any kind other than 0, 1 or 2 takes the default branch, so target must then be a
        // LinkingValidatorDialogRowItem or the cast throws.
        switch (kind) {
            case 0:
                {
                    NewGuidedMeditationSearchActivity.onBackButtonClick((NewGuidedMeditationSearchActivity) target, view);
                    return;
                }
            case 1:
                {
                    LoginOptionsActivity.onGoogleSignInClick((LoginOptionsActivity) target, view);
                    return;
                }
            case 2:
                {
                    // The handler sits on YearFragment$loadUserStats$1 but is given the
                    // YearFragment itself as target.
                    YearFragment$loadUserStats$1.onProfileClick((YearFragment) target, view);
                    return;
                }
            default:
                {
                    LinkingValidatorDialogRowItem.a((LinkingValidatorDialogRowItem) target, view);
                    return;
                }
        }
    }
}
