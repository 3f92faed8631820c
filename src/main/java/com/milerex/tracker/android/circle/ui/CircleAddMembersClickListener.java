/*
 * Sends a back click to the add-members screen or the unlocked-surprises screen, depending on the
 * type code. The activity is stored as BaseActivity and cast to the concrete class inside onClick,
 * so a mismatched pair fails only once the view is tapped.
 */
package com.milerex.tracker.android.circle.ui;

import android.view.View;

import com.milerex.tracker.android.base.BaseActivity;
import com.milerex.tracker.android.surprise.UnlockedSurprisesActivity;

public final class CircleAddMembersClickListener implements View.OnClickListener {
    // Selects which click handler runs
    public final int type;
    public final BaseActivity activity;

    public CircleAddMembersClickListener(BaseActivity baseActivity, int type) {
        this.type = type;
        this.activity = baseActivity;
    }

    @Override
    public final void onClick(View view) {
        // Both branches call a method named onBackClick, but on different classes, so the type
        // code alone decides which one runs.
        switch (type) {
            case 0:
                CircleAddMembersActivity.onBackClick((CircleAddMembersActivity) activity, view);
                return;
            default:
                UnlockedSurprisesActivity.onBackClick((UnlockedSurprisesActivity) activity, view);
                return;
        }
    }
}
