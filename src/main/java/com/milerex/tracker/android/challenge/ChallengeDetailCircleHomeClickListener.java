/*
 * Sends a view click by kind to the back handler of ChallengeDetailActivity for 0, to
 * CircleDetailsActivity for 1, or to a Home media-sheet handler for anything else, with the stored
 * activity and the view.
 */
package com.milerex.tracker.android.challenge;

import android.view.View;

import com.milerex.tracker.android.base.BaseActivity;
import com.milerex.tracker.android.circle.ui.CircleDetailsActivity;
import com.milerex.tracker.android.dashboard.Home;

public final class ChallengeDetailCircleHomeClickListener implements View.OnClickListener {
    // Selects which handler the click is dispatched to.
    public final int kind;
    /**
     * Has to be the activity class its kind casts to; for example, a Home with kind 0 throws on
     * the first click.
     */
    public final BaseActivity target;

    public ChallengeDetailCircleHomeClickListener(BaseActivity baseActivity, int i) {
        this.kind = i;
        this.target = baseActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                ChallengeDetailActivity.onBackClick((ChallengeDetailActivity) this.target, view);
                return;
            case 1:
                CircleDetailsActivity.onActionButtonClick((CircleDetailsActivity) this.target, view);
                return;
            // Catches every kind except 0 and 1.
            default:
                Home.onMediaSheetSecondTap((Home) this.target, view);
                return;
        }
    }
}
