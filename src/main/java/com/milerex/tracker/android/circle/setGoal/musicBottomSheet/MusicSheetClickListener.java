/*
 * Routes a view click to one of three static handlers, picked by the type code fixed at
 * construction and applied to the stored target. The target is held as a plain Object and cast
 * only inside onClick. A target whose class does not match its type code therefore fails with
 * ClassCastException on the first click, not when the listener is built.
 */
package com.milerex.tracker.android.circle.setGoal.musicBottomSheet;

import android.view.View;

import com.milerex.tracker.android.journey.ui.JourneyVideoSessionActivity;
import com.milerex.tracker.android.onboarding.activity.SignupOrLoginNewActivity;

public final class MusicSheetClickListener implements View.OnClickListener {
    // Selects which click handler runs
    public final int type;
    public final Object target;

    public MusicSheetClickListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // Type 0 goes to the music sheet fragment and type 1 to the video session activity. Every
        // other value, negative ones included, falls to the signup or login handler.
        switch (type) {
            case 0:
                CircleSelectMusicBottomSheetFragment.onCloseClicked((CircleSelectMusicBottomSheetFragment) target, view);
                return;
            case 1:
                JourneyVideoSessionActivity.onTearDownClick((JourneyVideoSessionActivity) target, view);
                return;
            default:
                SignupOrLoginNewActivity.onOptionsClick((SignupOrLoginNewActivity) target, view);
                return;
        }
    }
}
