/*
 * Forwards a view click to one of three static handlers chosen by kind: 0 opens surprises through
 * the confirmation adapter, 1 goes to Home, and any other value goes to the share handler of
 * TreePlantingStreakShareActivity.
 */
package com.milerex.tracker.android.breathwork.adapters;

import android.view.View;

import com.milerex.tracker.android.dashboard.Home;
import com.milerex.tracker.android.treeplanting.ui.TreePlantingStreakShareActivity;

public final class SessionHomeTreeShareClickListener implements View.OnClickListener {
    // Selects which handler the click is dispatched to.
    public final int kind;
    /**
     * The object must match the type its kind casts to; a mismatch shows up only as a
     * ClassCastException when the view is clicked.
     */
    public final Object target;

    public SessionHomeTreeShareClickListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                SessionConfirmationAdapter.openSurprisesClick((SessionConfirmationAdapter) this.target, view);
                return;
            case 1:
                Home.dispatchFirstClick((Home) this.target, view);
                return;
            // Takes kind 2 and every other unmatched value, negatives included.
            default:
                TreePlantingStreakShareActivity.onShareClick((TreePlantingStreakShareActivity) this.target, view);
                return;
        }
    }
}
