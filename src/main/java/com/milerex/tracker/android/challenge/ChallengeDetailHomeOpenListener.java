/*
 * Forwards a view click to the quit handler of ChallengeDetailActivity for kind 0 or to a Home
 * media-sheet handler for any other kind, with the stored activity and the clicked view.
 */
package com.milerex.tracker.android.challenge;

import android.view.View;

import com.milerex.tracker.android.base.BaseActivity;
import com.milerex.tracker.android.dashboard.Home;

public final class ChallengeDetailHomeOpenListener implements View.OnClickListener {
    // Selects which handler the click is dispatched to.
    public final int kind;
    /**
     * Its class must match kind, or the cast in onClick throws ClassCastException.
     */
    public final BaseActivity target;

    public ChallengeDetailHomeOpenListener(BaseActivity baseActivity, int i) {
        this.kind = i;
        this.target = baseActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                ChallengeDetailActivity.onQuitClick((ChallengeDetailActivity) this.target, view);
                return;
            // Every kind except 0, negatives included, goes to Home.
            default:
                Home.onMediaSheetFirstTap((Home) this.target, view);
                return;
        }
    }
}
