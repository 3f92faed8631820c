/*
 * Click listener for three screens, keyed by switching_field. A value of 0 calls
 * CircleDetailsActivity.onObserveClick, 1 calls Home.onFirstViewClick, and any other value calls
 * CommentsDetail.showCommentsList, each receiving the cast activity and the clicked view.
 */
package com.milerex.tracker.android.circle.ui;

import android.view.View;

import com.milerex.tracker.android.base.BaseActivity;
import com.milerex.tracker.android.dashboard.Home;
import com.milerex.tracker.android.feeds.CommentsDetail;

public final class CircleDetailsOrHomeClickListener implements View.OnClickListener {
    public final BaseActivity activity;
    /**
     * Must agree with the stored activity; for example, 1 requires that activity to be a Home.
     */
    public final int switching_field;

    public CircleDetailsOrHomeClickListener(BaseActivity baseActivity, int i) {
        this.switching_field = i;
        this.activity = baseActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.switching_field) {
            case 0:
                CircleDetailsActivity.onObserveClick((CircleDetailsActivity) this.activity, view);
                break;
            case 1:
                Home.onFirstViewClick((Home) this.activity, view);
                break;
            // Reached by 2 and by every other value outside 0 and 1.
            default:
                CommentsDetail.showCommentsList((CommentsDetail) this.activity, view);
                break;
        }
    }
}
