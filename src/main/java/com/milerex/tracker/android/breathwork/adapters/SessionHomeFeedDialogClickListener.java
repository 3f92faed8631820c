/*
 * Dispatches a view click to one of four static handlers chosen by kind, covering the confirmation
 * adapter, Home, FeedOptionsActivity and SongDetailsActivity, and passes each the stored target
 * and the clicked view.
 */
package com.milerex.tracker.android.breathwork.adapters;

import android.app.AlertDialog;
import android.view.View;

import com.milerex.tracker.android.dashboard.Home;
import com.milerex.tracker.android.feeds.FeedOptionsActivity;
import com.milerex.tracker.android.session.SongDetailsActivity;

public final class SessionHomeFeedDialogClickListener implements View.OnClickListener {
    // Selects which handler the click is dispatched to.
    public final int kind;
    /**
     * Depending on kind, this holds a SessionConfirmationAdapter, a Home, a FeedOptionsActivity or
     * an AlertDialog, and nothing checks that pairing until the cast in onClick.
     */
    public final Object target;

    public SessionHomeFeedDialogClickListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                SessionConfirmationAdapter.badgeContinueClick((SessionConfirmationAdapter) this.target, view);
                return;
            case 1:
                Home.onCreateButtonClick4((Home) this.target, view);
                return;
            case 2:
                FeedOptionsActivity.onFriendsPrivacyClicked((FeedOptionsActivity) this.target, view);
                return;
            // Kinds 3 and above, and negatives, reach this branch, where the target is cast to
            // AlertDialog rather than to an activity, even though the handler belongs to
            // SongDetailsActivity.
            default:
                SongDetailsActivity.onInfoAlertButtonClick((AlertDialog) this.target, view);
                return;
        }
    }
}
