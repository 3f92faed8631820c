/*
 * Click listener that calls BoardEventActivity.onBackClick with the captured activity and the
 * clicked view; it holds no other state.
 */
package com.milerex.tracker.android.circle.board;

import android.view.View;

public final class BoardEventClickListener implements View.OnClickListener {

    public final BoardEventActivity activity;

    public BoardEventClickListener(BoardEventActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        BoardEventActivity.onBackClick(activity, v);
    }
}
