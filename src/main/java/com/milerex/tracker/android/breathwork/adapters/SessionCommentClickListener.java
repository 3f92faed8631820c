/*
 * Routes a view click to one of two static handlers, picked by the kind fixed at construction, and
 * passes each the stored target along with the clicked view.
 */
package com.milerex.tracker.android.breathwork.adapters;

import android.view.View;

import com.milerex.tracker.android.feeds.CommentsDetail;

public final class SessionCommentClickListener implements View.OnClickListener {
    // Selects which handler the click is dispatched to.
    public final int kind;
    public final Object target;

    /**
     * The target comes first and the kind second, and the target's runtime type must match what
     * that kind casts to in onClick.
     */
    public SessionCommentClickListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                SessionConfirmationAdapter.circleBadgeContinueClick((SessionConfirmationAdapter) this.target, view);
                return;
            // Every kind other than 0, negative values included, lands here, so the target must
            // then be a CommentsDetail or the cast throws ClassCastException on click.
            default:
                CommentsDetail.openSongDetails((CommentsDetail) this.target, view);
                return;
        }
    }
}
