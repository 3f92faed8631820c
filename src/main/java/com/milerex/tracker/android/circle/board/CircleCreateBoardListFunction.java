/*
 * Function that casts its argument to BoardListModel and returns
 * CircleCreateBoardActivity.onBoardListLoaded for the captured activity. An argument of the wrong
 * type throws ClassCastException, while null passes the cast.
 */
package com.milerex.tracker.android.circle.board;

import com.milerex.tracker.android.circle.board.model.BoardListModel;

import kotlin.jvm.functions.Function1;

public final class CircleCreateBoardListFunction implements Function1 {

    public final CircleCreateBoardActivity activity;

    public CircleCreateBoardListFunction(CircleCreateBoardActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object p1) {
        return CircleCreateBoardActivity.onBoardListLoaded(activity, (BoardListModel) p1);
    }
}
