/*
 * Shared click listener with two branches: kind 0 opens the search box on the sacred sounds
 * fragment, and any other kind starts phone signup on the login screen.
 */
package com.milerex.tracker.android.explore;

import android.view.View;

import com.milerex.tracker.android.onboarding.activity.LoginOptionsActivity;

/**
 * Sends the click to one of two handlers, chosen by {@code kind}.
 */
public final class PairLoginClickDispatcher implements View.OnClickListener {

    public final int kind;
    /**
     * Its runtime type must match the branch: a NewSacredSoundsFragment for kind 0, a
     * LoginOptionsActivity for every other kind.
     */
    public final Object target;

    public PairLoginClickDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                {
                    NewSacredSoundsFragment.openSearchBox((NewSacredSoundsFragment) target, view);
                    return;
                }
            default:
                {
                    LoginOptionsActivity.onPhoneSignupClick((LoginOptionsActivity) target, view);
                    return;
                }
        }
    }
}
