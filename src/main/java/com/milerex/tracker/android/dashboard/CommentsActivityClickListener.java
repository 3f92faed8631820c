/*
 * Sends a view click either to Home.onHomeClick or to CommentsDetail.openFriendDetails, choosing
 * by the kind given at construction and casting the stored activity to match.
 */
package com.milerex.tracker.android.dashboard;

import android.view.View;

import com.milerex.tracker.android.base.BaseActivity;
import com.milerex.tracker.android.feeds.CommentsDetail;

public final class CommentsActivityClickListener implements View.OnClickListener {
    public final int kind;
    public final BaseActivity activity;

    public CommentsActivityClickListener(BaseActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // Only 0 reaches Home; any other kind takes the CommentsDetail branch.
        switch (this.kind) {
            case 0:
                Home.onHomeClick((Home)activity, v);
                return;
            default:
                CommentsDetail.openFriendDetails((CommentsDetail)activity, v);
                return;
        }
    }
}
