/*
 * Function that casts its argument to BoardSection and returns
 * CircleCreateBoardActivity.onSectionSelected for the captured activity. An argument of the wrong
 * type throws ClassCastException, while null passes the cast.
 */
package com.milerex.tracker.android.circle.board;

import com.milerex.tracker.android.circle.board.model.BoardSection;

import kotlin.jvm.functions.Function1;

public final class CircleCreateBoardSectionFunction implements Function1 {

    public final CircleCreateBoardActivity activity;

    public CircleCreateBoardSectionFunction(CircleCreateBoardActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object p1) {
        return CircleCreateBoardActivity.onSectionSelected(activity, (BoardSection) p1);
    }
}
