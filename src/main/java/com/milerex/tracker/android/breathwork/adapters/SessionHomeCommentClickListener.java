/*
 * Sends a view click to one of three static handlers by kind: 0 to SessionConfirmationAdapter, 1
 * to Home, and anything else to CommentsDetail, with the stored target cast to the type that
 * branch expects.
 */
package com.milerex.tracker.android.breathwork.adapters;

import android.view.View;

import com.milerex.tracker.android.dashboard.Home;
import com.milerex.tracker.android.feeds.CommentsDetail;

public final class SessionHomeCommentClickListener implements View.OnClickListener {
    // Selects which handler the click is dispatched to.
    public final int kind;
    /**
     * Its runtime type has to agree with kind; for example, a Home paired with kind 2 fails the
     * CommentsDetail cast on click.
     */
    public final Object target;

    public SessionHomeCommentClickListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                SessionConfirmationAdapter.badgeNextClick((SessionConfirmationAdapter) this.target, view);
                return;
            case 1:
                Home.onCreateActionTap((Home) this.target, view);
                return;
            // Catches kind 2 and any other unmatched value.
            default:
                CommentsDetail.onShareClicked((CommentsDetail) this.target, view);
                return;
        }
    }
}
