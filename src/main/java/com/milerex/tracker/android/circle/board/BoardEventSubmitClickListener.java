/*
 * Click listener that hands each click, with the captured activity, to
 * BoardEventActivity.onSubmitClicked.
 */
package com.milerex.tracker.android.circle.board;

import android.view.View;

public final class BoardEventSubmitClickListener implements View.OnClickListener {

    public final BoardEventActivity activity;

    public BoardEventSubmitClickListener(BoardEventActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        BoardEventActivity.onSubmitClicked(activity, v);
    }
}
