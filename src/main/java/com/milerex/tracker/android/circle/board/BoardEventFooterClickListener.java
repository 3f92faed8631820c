/*
 * Click listener that forwards each click, with the captured activity, to
 * BoardEventActivity.onFooterClicked.
 */
package com.milerex.tracker.android.circle.board;

import android.view.View;

public final class BoardEventFooterClickListener implements View.OnClickListener {

    public final BoardEventActivity activity;

    public BoardEventFooterClickListener(BoardEventActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        BoardEventActivity.onFooterClicked(activity, v);
    }
}
