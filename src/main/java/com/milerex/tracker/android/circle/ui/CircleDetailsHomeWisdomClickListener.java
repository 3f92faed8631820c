/*
 * Click listener that dispatches to one of four activity handlers by switching_field: 0 goes to
 * CircleDetailsActivity.onRetryClick, 1 to Home.onCreateButtonClick11, 2 to
 * MyPlayListActivity.enterDeleteMode, and anything else to
 * NewWisdomDetailActivity.onStopListenClicked. The activity is stored as BaseActivity and cast
 * only when a click arrives.
 */
package com.milerex.tracker.android.circle.ui;

import android.view.View;

import com.milerex.tracker.android.base.BaseActivity;
import com.milerex.tracker.android.dashboard.Home;
import com.milerex.tracker.android.playlist.MyPlayListActivity;
import com.milerex.tracker.android.wisdom.NewWisdomDetailActivity;

public final class CircleDetailsHomeWisdomClickListener implements View.OnClickListener {
    public final BaseActivity activity;
    /**
     * Set once at construction and final, so a given instance reaches the same handler on every
     * click.
     */
    public final int switching_field;

    public CircleDetailsHomeWisdomClickListener(BaseActivity baseActivity, int i) {
        this.switching_field = i;
        this.activity = baseActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.switching_field) {
            case 0:
                CircleDetailsActivity.onRetryClick((CircleDetailsActivity) this.activity, view);
                break;
            case 1:
                Home.onCreateButtonClick11((Home) this.activity, view);
                break;
            case 2:
                MyPlayListActivity.enterDeleteMode((MyPlayListActivity) this.activity, view);
                break;
            // Catch-all branch: for example, 3 and 7 both land here, and both need the stored
            // activity to be a NewWisdomDetailActivity.
            default:
                NewWisdomDetailActivity.onStopListenClicked((NewWisdomDetailActivity) this.activity, view);
                break;
        }
    }
}
