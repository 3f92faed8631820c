/*
 * Dispatches a view click to one of three static handlers chosen by kind: 0 goes to
 * SessionConfirmationAdapter, 1 to FeedFragment, and anything else to CommentsDetail, each given
 * the stored target and the view.
 */
package com.milerex.tracker.android.breathwork.adapters;

import android.view.View;

import com.milerex.tracker.android.dashboard.FeedFragment;
import com.milerex.tracker.android.feeds.CommentsDetail;

public final class SessionFeedClickListener implements View.OnClickListener {
    // Selects which handler the click is dispatched to.
    public final int kind;
    /**
     * Stored as a plain Object, so a target that does not fit its kind is not caught at
     * construction but only by the cast when the first click arrives.
     */
    public final Object target;

    public SessionFeedClickListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                SessionConfirmationAdapter.badgeDoneClick((SessionConfirmationAdapter) this.target, view);
                return;
            case 1:
                FeedFragment.openMessages((FeedFragment) this.target, view);
                return;
            // Covers kinds 2 and up as well as negatives.
            default:
                CommentsDetail.toggleEmojiPicker((CommentsDetail) this.target, view);
                return;
        }
    }
}
