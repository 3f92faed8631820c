/*
 * Function that casts its argument to CommonModel and returns
 * CircleCreateBoardActivity.handlePostResult for the captured activity; any other argument type
 * throws ClassCastException.
 */
package com.milerex.tracker.android.circle.board;

import com.milerex.tracker.android.group.model.CommonModel;

import kotlin.jvm.functions.Function1;

public final class CircleCreateBoardCommonFunction implements Function1 {

    public final CircleCreateBoardActivity activity;

    public CircleCreateBoardCommonFunction(CircleCreateBoardActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object p1) {
        return CircleCreateBoardActivity.handlePostResult(activity, (CommonModel) p1);
    }
}
