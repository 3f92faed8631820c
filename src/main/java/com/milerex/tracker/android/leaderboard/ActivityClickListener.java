/*
 * Routes a view click to one of four static handlers on different screens, chosen by an integer
 * fixed at construction, so one listener class serves several activities.
 */
package com.milerex.tracker.android.leaderboard;

import android.view.View;

import com.milerex.tracker.android.base.BaseActivity;
import com.milerex.tracker.android.onboarding.activity.SignupOrLoginNewActivity;
import com.milerex.tracker.android.session.PreferenceSelectActivity;
import com.milerex.tracker.android.surprise.SeeAllActivity;

public final class ActivityClickListener implements View.OnClickListener {
    /**
     * Selects the handler: 0, 1 and 2 have their own cases, and every other value, including
     * negatives, falls through to the default branch.
     */
    public final int caseId;
    public final BaseActivity activity;

    public ActivityClickListener(BaseActivity baseActivity, int i) {
        this.caseId = i;
        this.activity = baseActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.caseId) {
            case 0:
                LeaderBoardActivity.onBackButtonClicked((LeaderBoardActivity) this.activity, view);
                return;
            case 1:
                SignupOrLoginNewActivity.onSkipClicked((SignupOrLoginNewActivity) this.activity, view);
                return;
            case 2:
                PreferenceSelectActivity.toggleStateOfMind((PreferenceSelectActivity) this.activity, view);
                return;
            // Each cast throws ClassCastException unless activity really is the screen type that
            // matches caseId. For example, caseId 5 with a LeaderBoardActivity fails here.
            default:
                SeeAllActivity.closeActivity((SeeAllActivity) this.activity, view);
                return;
        }
    }
}
