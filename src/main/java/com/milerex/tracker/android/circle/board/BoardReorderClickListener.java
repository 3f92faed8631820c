/*
 * On click, forwards the captured activity and the clicked view to BoardReorderActivity's static
 * back-click handler; the listener keeps no other state.
 */
package com.milerex.tracker.android.circle.board;

import android.view.View;

public final class BoardReorderClickListener implements View.OnClickListener {
    public final BoardReorderActivity activity;

    public BoardReorderClickListener(BoardReorderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        BoardReorderActivity.onBackClick(activity, v);
    }
}
