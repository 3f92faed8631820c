/*
 * Routes a selected board item, cast to BoardListModel.Response.Detail.Item, to
 * CircleDetailsActivity.onBoardItemSelected along with the activity captured at construction, and
 * returns that call's result.
 */
package com.milerex.tracker.android.circle.ui;

import com.milerex.tracker.android.circle.board.model.BoardListModel;

import kotlin.jvm.functions.Function1;

public final class CircleDetailsBoardItemFunction implements Function1 {
    public final CircleDetailsActivity activity;

    public CircleDetailsBoardItemFunction(CircleDetailsActivity circleDetailsActivity) {
        this.activity = circleDetailsActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        return CircleDetailsActivity.onBoardItemSelected(this.activity, (BoardListModel.Response.Detail.Item) obj);
    }
}
