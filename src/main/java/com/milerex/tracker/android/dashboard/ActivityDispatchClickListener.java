/*
 * Forwards a view click to a Home or CommentsDetail handler, picked by an integer kind fixed at
 * construction. The stored BaseActivity is cast to the concrete class only when the click arrives.
 */
package com.milerex.tracker.android.dashboard;

import android.view.View;

import com.milerex.tracker.android.base.BaseActivity;
import com.milerex.tracker.android.feeds.CommentsDetail;

public final class ActivityDispatchClickListener implements View.OnClickListener {
    /**
     * 0 selects Home. Every other value, negative ones included, goes to CommentsDetail, so the
     * activity must then be a CommentsDetail or the cast throws.
     */
    public final int kind;
    public final BaseActivity activity;

    public ActivityDispatchClickListener(BaseActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (this.kind) {
            case 0:
                Home.dispatchSecondClick((Home)activity, v);
                return;
            default:
                CommentsDetail.openFriendProfile((CommentsDetail)activity, v);
                return;
        }
    }
}
