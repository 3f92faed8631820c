/*
 * Function that casts its argument to EventResponseModel and returns
 * BoardEventActivity.handleEventResponse for the captured activity.
 */
package com.milerex.tracker.android.circle.board;

import com.milerex.tracker.android.circle.model.EventResponseModel;

import kotlin.jvm.functions.Function1;

public final class BoardEventResponseFunction implements Function1 {

    public final BoardEventActivity activity;

    public BoardEventResponseFunction(BoardEventActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object p1) {
        // Input that is not an EventResponseModel throws ClassCastException here.
        return BoardEventActivity.handleEventResponse(activity, (EventResponseModel) p1);
    }
}
