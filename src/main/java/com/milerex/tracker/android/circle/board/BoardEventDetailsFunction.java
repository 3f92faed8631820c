/*
 * Function that casts its argument to CircleDetailsModel and returns
 * BoardEventActivity.handleDetailsResult for the captured activity; any other argument type throws
 * ClassCastException.
 */
package com.milerex.tracker.android.circle.board;

import com.milerex.tracker.android.circle.model.CircleDetailsModel;

import kotlin.jvm.functions.Function1;

public final class BoardEventDetailsFunction implements Function1 {

    public final BoardEventActivity activity;

    public BoardEventDetailsFunction(BoardEventActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object p1) {
        return BoardEventActivity.handleDetailsResult(activity, (CircleDetailsModel) p1);
    }
}
