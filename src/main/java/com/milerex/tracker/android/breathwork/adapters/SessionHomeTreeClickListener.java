/*
 * Routes a view click by kind to the confirmation adapter's surprise handler for 0, to a Home
 * handler for 1, or to the close handler of TreePlantingStreakShareActivity for anything else,
 * passing along the stored target and the view.
 */
package com.milerex.tracker.android.breathwork.adapters;

import android.view.View;

import com.milerex.tracker.android.dashboard.Home;
import com.milerex.tracker.android.treeplanting.ui.TreePlantingStreakShareActivity;

public final class SessionHomeTreeClickListener implements View.OnClickListener {
    // Selects which handler the click is dispatched to.
    public final int kind;
    /**
     * Its runtime type has to fit the branch that kind selects, or the cast in onClick throws.
     */
    public final Object target;

    public SessionHomeTreeClickListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                SessionConfirmationAdapter.surpriseContinueClick((SessionConfirmationAdapter) this.target, view);
                return;
            case 1:
                Home.onSecondViewClick((Home) this.target, view);
                return;
            // Every kind except 0 and 1 ends here, so the target must then be a
            // TreePlantingStreakShareActivity.
            default:
                TreePlantingStreakShareActivity.onCloseClick((TreePlantingStreakShareActivity) this.target, view);
                return;
        }
    }
}
