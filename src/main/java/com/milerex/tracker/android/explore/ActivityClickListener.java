/*
 * Routes a view click to a static handler on one of two activities, chosen by the variant given at
 * construction. The stored BaseActivity is cast to whichever activity type that variant's handler
 * needs.
 */
package com.milerex.tracker.android.explore;

import android.view.View;

import com.milerex.tracker.android.base.BaseActivity;
import com.milerex.tracker.android.onboarding.activity.SignupOrLoginNewActivity;

public final class ActivityClickListener implements View.OnClickListener {
    // Selects which activity's click handler is used.
    public final int variant;
    public final BaseActivity activity;

    public ActivityClickListener(BaseActivity baseActivity, int i) {
        this.variant = i;
        this.activity = baseActivity;
    }

    @Override
    public final void onClick(View view) {
        // Variant 0 sends the click to SearchSongActivity. Every other value, such as 1 or -3,
        // takes the default branch and casts to SignupOrLoginNewActivity. The activity passed in
        // must therefore match the variant, or the cast throws ClassCastException.
        switch (this.variant) {
            case 0:
                SearchSongActivity.onCancelClick((SearchSongActivity) this.activity, view);
                return;
            default:
                SignupOrLoginNewActivity.onViewClicked((SignupOrLoginNewActivity) this.activity, view);
                return;
        }
    }
}
