/*
 * One click listener shared by three screens and chosen by kind: 0 goes to
 * JourneyDetailsActivity.handleBackClick, 1 to SurpriseHomeActivity.onLeaveSurpriseClick, and any
 * other value to SelectSongsToCreateStreak.onBackClick.
 */
package com.milerex.tracker.android.journey.ui;

import android.view.View;

import com.milerex.tracker.android.base.BaseActivity;
import com.milerex.tracker.android.newsurprize.ui.SurpriseHomeActivity;
import com.milerex.tracker.android.statics.SelectSongsToCreateStreak;

public final class BaseActivityClickListener implements View.OnClickListener {
    public final int kind;
    public final BaseActivity target;

    public BaseActivityClickListener(BaseActivity baseActivity, int i) {
        this.kind = i;
        this.target = baseActivity;
    }

    @Override
    public final void onClick(View view) {
        // Each branch casts target to the screen it expects, so the kind must match the activity
        // type or the click throws ClassCastException; for example, kind 2 with a
        // JourneyDetailsActivity fails.
        switch (this.kind) {
            case 0:
                JourneyDetailsActivity.handleBackClick((JourneyDetailsActivity) this.target, view);
                return;
            case 1:
                SurpriseHomeActivity.onLeaveSurpriseClick((SurpriseHomeActivity) this.target, view);
                return;
            default:
                SelectSongsToCreateStreak.onBackClick((SelectSongsToCreateStreak) this.target, view);
                return;
        }
    }
}
