/*
 * Click listener holding a LiveEventActivity that, on each click, passes that activity and the
 * clicked View to LiveEventActivity.onViewClick.
 */
package com.milerex.tracker.android.liveevent.ui;

import android.view.View;

public final class LiveEventViewClickListener implements View.OnClickListener {
    public final LiveEventActivity activity;

    public LiveEventViewClickListener(LiveEventActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        LiveEventActivity.onViewClick(activity, view);
    }
}
