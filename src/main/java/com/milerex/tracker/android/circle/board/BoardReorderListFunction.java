/*
 * Function that casts its argument to BoardReorderListModel and returns
 * BoardReorderActivity.handleListResult for the captured activity; any other argument type throws
 * ClassCastException.
 */
package com.milerex.tracker.android.circle.board;

import com.milerex.tracker.android.circle.board.model.BoardReorderListModel;

import kotlin.jvm.functions.Function1;

public final class BoardReorderListFunction implements Function1 {

    public final BoardReorderActivity activity;

    public BoardReorderListFunction(BoardReorderActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object p1) {
        return BoardReorderActivity.handleListResult(activity, (BoardReorderListModel) p1);
    }
}
