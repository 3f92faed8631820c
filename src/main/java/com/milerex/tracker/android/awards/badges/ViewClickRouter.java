/*
 * Routes a click to a handler chosen by lambdaId. Id 0 goes to
 * BadgeDetailsActivity.onBackPressClick, id 1 to JourneyLandingActivity.onBackClicked, and any
 * other id to LinkingValidatorDialogRowItem.b. Each handler receives the stored target and the
 * view.
 */
package com.milerex.tracker.android.awards.badges;

import android.view.KeyEvent;
import android.view.View;

import com.milerex.tracker.android.journey.ui.JourneyLandingActivity;

import io.branch.referral.validators.LinkingValidatorDialogRowItem;

public final class ViewClickRouter implements View.OnClickListener {
    public final int lambdaId;
    /**
     * Typed as KeyEvent.Callback, so any object implementing that interface can be stored. Its
     * concrete type is checked only by the cast in the chosen branch.
     */
    public final KeyEvent.Callback target;

    public ViewClickRouter(KeyEvent.Callback callback, int i) {
        this.lambdaId = i;
        this.target = callback;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        switch (this.lambdaId) {
            case 0:
                BadgeDetailsActivity.onBackPressClick((BadgeDetailsActivity) this.target, v);
                return;
            case 1:
                JourneyLandingActivity.onBackClicked((JourneyLandingActivity) this.target, v);
                return;
            default:
                LinkingValidatorDialogRowItem.b((LinkingValidatorDialogRowItem) this.target, v);
                return;
        }
    }
}
