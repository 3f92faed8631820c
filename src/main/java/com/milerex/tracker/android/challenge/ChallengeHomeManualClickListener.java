/*
 * Routes a view click by kind to the start-session handler of ChallengeDetailActivity for 0, to a
 * Home media-sheet handler for 1, or to the back handler of ManualSessionSubmissionActivity for
 * anything else.
 */
package com.milerex.tracker.android.challenge;

import android.view.View;

import com.milerex.tracker.android.base.BaseActivity;
import com.milerex.tracker.android.dashboard.Home;
import com.milerex.tracker.android.feeds.ManualSessionSubmissionActivity;

public final class ChallengeHomeManualClickListener implements View.OnClickListener {
    // Selects which handler the click is dispatched to.
    public final int kind;
    /**
     * Typed broadly as BaseActivity; each branch narrows it with a cast, so a target that does not
     * match kind fails only at click time.
     */
    public final BaseActivity target;

    public ChallengeHomeManualClickListener(BaseActivity baseActivity, int i) {
        this.kind = i;
        this.target = baseActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                ChallengeDetailActivity.onStartSessionClick((ChallengeDetailActivity) this.target, view);
                return;
            case 1:
                Home.mediaControllerSheetClick7((Home) this.target, view);
                return;
            // Reached by kind 2 and by any other value not matched above.
            default:
                ManualSessionSubmissionActivity.onBackClicked((ManualSessionSubmissionActivity) this.target, view);
                return;
        }
    }
}
