/*
 * Click listener that dispatches by switching_field: 0 goes to
 * CircleDetailsActivity.onSecondRetryClicked with a ValueSupplier target, 1 to
 * MyPlayListActivity.onCancelDeleteMode, and any other value to
 * NewWisdomDetailActivity.onPausePlayClicked.
 */
package com.milerex.tracker.android.circle.ui;

import android.view.View;

import com.milerex.tracker.android.playlist.MyPlayListActivity;
import com.milerex.tracker.android.wisdom.NewWisdomDetailActivity;

public final class CircleDetailsPlaylistWisdomClickListener implements View.OnClickListener {
    /**
     * Typed Object because case 0 holds a ValueSupplier while the other cases hold activities.
     */
    public final Object target;
    public final int switching_field;

    public CircleDetailsPlaylistWisdomClickListener(Object obj, int i) {
        this.switching_field = i;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.switching_field) {
            case 0:
                CircleDetailsActivity.onSecondRetryClicked((ValueSupplier) this.target, view);
                break;
            case 1:
                MyPlayListActivity.onCancelDeleteMode((MyPlayListActivity) this.target, view);
                break;
            // Reached by 2 and every other value outside 0 and 1, which all need a
            // NewWisdomDetailActivity target.
            default:
                NewWisdomDetailActivity.onPausePlayClicked((NewWisdomDetailActivity) this.target, view);
                break;
        }
    }
}
