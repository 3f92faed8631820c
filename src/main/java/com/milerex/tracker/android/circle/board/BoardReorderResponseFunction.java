/*
 * Function that casts its argument to CircleCommonSuccessModel and returns
 * BoardReorderActivity.handleSaveResult for the captured activity; any other argument type throws
 * ClassCastException.
 */
package com.milerex.tracker.android.circle.board;

import com.milerex.tracker.android.circle.model.CircleCommonSuccessModel;

import kotlin.jvm.functions.Function1;

public final class BoardReorderResponseFunction implements Function1 {

    public final BoardReorderActivity activity;

    public BoardReorderResponseFunction(BoardReorderActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object p1) {
        return BoardReorderActivity.handleSaveResult(activity, (CircleCommonSuccessModel) p1);
    }
}
