/*
 * Hands each BoardListModel value it is invoked with to CircleDetailsActivity.onBoardListUpdated,
 * paired with the stored activity, and passes the method's return value back to the caller.
 */
package com.milerex.tracker.android.circle.ui;

import com.milerex.tracker.android.circle.board.model.BoardListModel;

import kotlin.jvm.functions.Function1;

public final class CircleDetailsBoardListFunction implements Function1 {
    public final CircleDetailsActivity activity;

    public CircleDetailsBoardListFunction(CircleDetailsActivity circleDetailsActivity) {
        this.activity = circleDetailsActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        return CircleDetailsActivity.onBoardListUpdated(this.activity, (BoardListModel) obj);
    }
}
