/*
 * Forwards a view click to one of two static handlers, chosen by the type code and given the
 * stored target plus the clicked view. The cast happens on each click, so the target must be the
 * class that the type code expects.
 */
package com.milerex.tracker.android.circle.setGoal.musicBottomSheet;

import android.view.View;

import com.milerex.tracker.android.onboarding.activity.SignupOrLoginNewActivity;

public final class MusicSheetSignupClickListener implements View.OnClickListener {
    // Selects which click handler runs
    public final int type;
    public final Object target;

    public MusicSheetSignupClickListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // Zero selects onActionClicked on the music sheet fragment; any other value selects
        // onNextPageClicked on the signup or login activity.
        switch (type) {
            case 0:
                CircleSelectMusicBottomSheetFragment.onActionClicked((CircleSelectMusicBottomSheetFragment) target, view);
                return;
            default:
                SignupOrLoginNewActivity.onNextPageClicked((SignupOrLoginNewActivity) target, view);
                return;
        }
    }
}
