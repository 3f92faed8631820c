/*
 * Click listener shared by three screens and chosen by switching_field. A value of 0 calls
 * CircleDetailsActivity.onActionFirstClick, 1 calls FeedOptionsActivity.onEveryonePrivacyClicked,
 * and any other value calls SongDetailsActivity.onRedeemClick, each with the clicked view.
 */
package com.milerex.tracker.android.circle.ui;

import android.view.View;

import com.milerex.tracker.android.base.BaseActivity;
import com.milerex.tracker.android.feeds.FeedOptionsActivity;
import com.milerex.tracker.android.session.SongDetailsActivity;

public final class CircleDetailsFeedOptionsClickListener implements View.OnClickListener {
    public final BaseActivity activity;
    /**
     * Selector paired with the activity's concrete type; for example, a value of 1 stored with a
     * CircleDetailsActivity fails the cast at click time rather than at construction.
     */
    public final int switching_field;

    public CircleDetailsFeedOptionsClickListener(BaseActivity baseActivity, int i) {
        this.switching_field = i;
        this.activity = baseActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.switching_field) {
            case 0:
                CircleDetailsActivity.onActionFirstClick((CircleDetailsActivity) this.activity, view);
                break;
            case 1:
                FeedOptionsActivity.onEveryonePrivacyClicked((FeedOptionsActivity) this.activity, view);
                break;
            // Covers 2 and every other value, including negatives, all of which require a
            // SongDetailsActivity.
            default:
                SongDetailsActivity.onRedeemClick((SongDetailsActivity) this.activity, view);
                break;
        }
    }
}
