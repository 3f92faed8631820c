/*
 * Handles two kinds of click: the signup action on the login options screen, or the overflow show
 * and hide buttons of a player controls layout, where the clicked view's id picks the animator.
 */
package com.milerex.tracker.android.onboarding.activity;

import android.view.View;

import com.milerex.tracker.android.R;

import player.PlayerControlsLayout;

// kind 0 = LoginOptionsActivity::onSignupClick; any other kind toggles
// the player's overflow menu from its show/hide buttons.
public final class LoginOptionsPlayerClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public LoginOptionsPlayerClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        if (kind == 0) {
            LoginOptionsActivity.onSignupClick((LoginOptionsActivity) target, view);
        } else {
            PlayerControlsLayout controller = (PlayerControlsLayout) target;
            // Called before the id check, so every click routed here counts as user interaction,
            // even from a view that is neither overflow button; such a view triggers no animation.
            controller.onUserInteraction();
            if (view.getId() == R.id.exo_overflow_show) {
                controller.overflowShowAnimator.start();
            } else if (view.getId() == R.id.exo_overflow_hide) {
                controller.overflowHideAnimator.start();
            }
        }
    }
}
