/*
 * Function that casts its argument to CommonModel and returns whatever
 * BoardEventActivity.handlePostResult returns for the captured activity.
 */
package com.milerex.tracker.android.circle.board;

import com.milerex.tracker.android.group.model.CommonModel;

import kotlin.jvm.functions.Function1;

public final class BoardEventCommonFunction implements Function1 {

    public final BoardEventActivity activity;

    public BoardEventCommonFunction(BoardEventActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object p1) {
        // An argument of the wrong type throws ClassCastException here, while null passes through
        // the cast.
        return BoardEventActivity.handlePostResult(activity, (CommonModel) p1);
    }
}
