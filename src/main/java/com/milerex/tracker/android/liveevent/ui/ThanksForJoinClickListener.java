/*
 * Click listener holding a ThanksForJoinActivity that passes it and the clicked View to
 * ThanksForJoinActivity.onJoinClick each time it fires.
 */
package com.milerex.tracker.android.liveevent.ui;

import android.view.View;

public final class ThanksForJoinClickListener implements View.OnClickListener {
    public final ThanksForJoinActivity activity;

    public ThanksForJoinClickListener(ThanksForJoinActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        ThanksForJoinActivity.onJoinClick(activity, view);
    }
}
