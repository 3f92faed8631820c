/*
 * Click listener that passes the captured activity and the clicked view to
 * BoardReorderActivity.onSaveClick.
 */
package com.milerex.tracker.android.circle.board;

import android.view.View;

public final class BoardReorderTapListener implements View.OnClickListener {

    public final BoardReorderActivity activity;

    public BoardReorderTapListener(BoardReorderActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        BoardReorderActivity.onSaveClick(activity, v);
    }
}
