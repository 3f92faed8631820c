/*
 * One click listener class shared by two screens: the type code picks whether a click goes to the
 * sign-up phone step or the video player's fullscreen handler.
 */
package com.milerex.tracker.android.startupmenus;

import android.view.View;

import com.milerex.tracker.android.video.MuviVideoPlayerActivity;

public final class SignUpOrVideoClickListener implements View.OnClickListener {
    // 0 dispatches to SignUp, any other value to the video player
    public final int type;
    /**
     * Typed as e_2 so either screen fits; the concrete class must match the type code.
     */
    public final androidx.appcompat.app.e_2 activity;

    public SignUpOrVideoClickListener(androidx.appcompat.app.e_2 activityHolder, int i) {
        this.type = i;
        this.activity = activityHolder;
    }

    @Override
    public final void onClick(View view) {
        // With type 0 the field is cast to SignUp; with any other value, such as 1, it is cast to
        // MuviVideoPlayerActivity, and a mismatched pair throws ClassCastException.
        switch (this.type) {
            case 0:
                SignUp.onPhoneNumberNext((SignUp) this.activity, view);
                return;
            default:
                MuviVideoPlayerActivity.onEnterFullscreenClick((MuviVideoPlayerActivity) this.activity, view);
                return;
        }
    }
}
