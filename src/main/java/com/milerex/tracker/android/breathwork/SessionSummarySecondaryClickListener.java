/*
 * Routes a view click to one of four static handlers according to the type code, casting the
 * stored target to the screen class that each handler expects.
 */
package com.milerex.tracker.android.breathwork;

import android.view.View;

import com.milerex.tracker.android.dashboard.FeedFragment;
import com.milerex.tracker.android.session.SongDetailsActivity;
import com.milerex.tracker.android.treeplanting.ui.TreePlantingDetailsActivity;

public final class SessionSummarySecondaryClickListener implements View.OnClickListener {
    public final int type;
    /**
     * Held as Object so that activities and a fragment can share one field. The code chosen at
     * construction alone decides which cast is applied on click.
     */
    public final Object target;

    public SessionSummarySecondaryClickListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Codes 0, 1 and 2 expect SessionSummaryActivity, FeedFragment and SongDetailsActivity.
        // Code 3 or any other value goes to TreePlantingDetailsActivity, and a wrong pairing
        // throws ClassCastException.
        switch (this.type) {
            case 0:
                SessionSummaryActivity.onSecondaryClicked((SessionSummaryActivity) this.target, view);
                return;
            case 1:
                FeedFragment.onSecondaryClicked((FeedFragment) this.target, view);
                return;
            case 2:
                SongDetailsActivity.onSecondaryClicked((SongDetailsActivity) this.target, view);
                return;
            default:
                TreePlantingDetailsActivity.onViewClicked((TreePlantingDetailsActivity) this.target, view);
                return;
        }
    }
}
