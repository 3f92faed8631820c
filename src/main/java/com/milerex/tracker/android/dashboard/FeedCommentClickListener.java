/*
 * Sends a click to the feed fragment's dashboard opener or to the comments download handler,
 * according to a type code.
 */
package com.milerex.tracker.android.dashboard;

import android.view.View;

import com.milerex.tracker.android.feeds.CommentsDetail;

public final class FeedCommentClickListener implements View.OnClickListener {
    /**
     * 0 opens the dashboard and needs a FeedFragment target, while any other value needs a
     * CommentsDetail target.
     */
    public final int type;
    public final Object target;

    public FeedCommentClickListener(Object obj, int type) {
        this.type = type;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                FeedFragment.openDashboard((FeedFragment) this.target, view);
                return;
            default:
                CommentsDetail.onDownloadClicked((CommentsDetail) this.target, view);
                return;
        }
    }
}
