/*
 * Click listener holding a ThanksForJoinActivity that hands it and the clicked View to
 * ThanksForJoinActivity.onViewClick on every click.
 */
package com.milerex.tracker.android.liveevent.ui;

import android.view.View;

public final class ThanksForJoinViewClickListener implements View.OnClickListener {
    public final ThanksForJoinActivity activity;

    public ThanksForJoinViewClickListener(ThanksForJoinActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        ThanksForJoinActivity.onViewClick(activity, view);
    }
}
