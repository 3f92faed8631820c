/*
 * On click, forwards the captured activity and the clicked view to BoardReorderActivity's static
 * edit-toggle handler.
 */
package com.milerex.tracker.android.circle.board;

import android.view.View;

public final class BoardReorderCancelListener implements View.OnClickListener {
    public final BoardReorderActivity activity;

    public BoardReorderCancelListener(BoardReorderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        BoardReorderActivity.onEditToggleClick(activity, v);
    }
}
