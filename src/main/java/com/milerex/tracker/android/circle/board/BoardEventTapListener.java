/*
 * Click listener that forwards the clicked view and the captured activity to
 * BoardEventActivity.onTapClicked.
 */
package com.milerex.tracker.android.circle.board;

import android.view.View;

public final class BoardEventTapListener implements View.OnClickListener {

    public final BoardEventActivity activity;

    public BoardEventTapListener(BoardEventActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        BoardEventActivity.onTapClicked(activity, v);
    }
}
