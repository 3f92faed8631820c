/*
 * Routes a view click either to the options popup of ChallengeDetailActivity for kind 0 or to a
 * Home close handler for any other kind, passing the stored activity and the view.
 */
package com.milerex.tracker.android.challenge;

import android.view.View;

import com.milerex.tracker.android.base.BaseActivity;
import com.milerex.tracker.android.dashboard.Home;

public final class ChallengeDetailHomeClickListener implements View.OnClickListener {
    // Selects which handler the click is dispatched to.
    public final int kind;
    /**
     * Must be a ChallengeDetailActivity when kind is 0 and a Home otherwise, since the cast
     * happens only when a click arrives.
     */
    public final BaseActivity target;

    public ChallengeDetailHomeClickListener(BaseActivity baseActivity, int i) {
        this.kind = i;
        this.target = baseActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                ChallengeDetailActivity.showOptionsPopup((ChallengeDetailActivity) this.target, view);
                return;
            // Reached by every non-zero kind, negatives included.
            default:
                Home.onCloseSessionClick((Home) this.target, view);
                return;
        }
    }
}
