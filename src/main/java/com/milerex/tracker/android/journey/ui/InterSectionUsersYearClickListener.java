/*
 * Click listener that routes by kind: 0 to JourneyInterSectionActivity.onSkipClick, 1 to
 * UsersListBottomSheet.onCancelClicked, and any other value to YearFragment.onLocationViewClick.
 */
package com.milerex.tracker.android.journey.ui;

import android.view.View;

import com.milerex.tracker.android.newsurprize.ui.UsersListBottomSheet;
import com.milerex.tracker.android.statics.YearFragment;

public final class InterSectionUsersYearClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public InterSectionUsersYearClickListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        // target is held as Object and cast per branch, so a kind paired with the wrong object
        // throws ClassCastException only when clicked, not at construction.
        switch (this.kind) {
            case 0:
                JourneyInterSectionActivity.onSkipClick((JourneyInterSectionActivity) this.target, view);
                return;
            case 1:
                UsersListBottomSheet.onCancelClicked((UsersListBottomSheet) this.target, view);
                return;
            default:
                YearFragment.onLocationViewClick((YearFragment) this.target, view);
                return;
        }
    }
}
