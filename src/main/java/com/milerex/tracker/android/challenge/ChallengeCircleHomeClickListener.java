/*
 * Routes a view click by kind to ChallengeActivity for 0, to CircleDetailsActivity for 1, or to a
 * Home media-sheet handler for anything else, handing each the stored activity and the view.
 */
package com.milerex.tracker.android.challenge;

import android.view.View;

import com.milerex.tracker.android.base.BaseActivity;
import com.milerex.tracker.android.circle.ui.CircleDetailsActivity;
import com.milerex.tracker.android.dashboard.Home;

public final class ChallengeCircleHomeClickListener implements View.OnClickListener {
    // Selects which handler the click is dispatched to.
    public final int kind;
    /**
     * Typed as BaseActivity, yet each branch casts it to a narrower activity, so its class has to
     * agree with kind or the click throws ClassCastException.
     */
    public final BaseActivity target;

    public ChallengeCircleHomeClickListener(BaseActivity baseActivity, int i) {
        this.kind = i;
        this.target = baseActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                ChallengeActivity.onBackClick((ChallengeActivity) this.target, view);
                return;
            case 1:
                CircleDetailsActivity.onTopButtonClick((CircleDetailsActivity) this.target, view);
                return;
            // Every kind other than 0 or 1 ends here.
            default:
                Home.mediaControllerSheetClick1((Home) this.target, view);
                return;
        }
    }
}
