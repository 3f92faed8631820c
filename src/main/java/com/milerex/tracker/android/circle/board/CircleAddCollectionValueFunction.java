/*
 * Function that casts its argument to an item Value and returns
 * CircleAddCollectionActivity.onValueToggled for the captured activity. An argument of the wrong
 * type throws ClassCastException, while null passes the cast.
 */
package com.milerex.tracker.android.circle.board;

import com.milerex.tracker.android.circle.board.model.CircleCollectionModel;

import kotlin.jvm.functions.Function1;

public final class CircleAddCollectionValueFunction implements Function1 {

    public final CircleAddCollectionActivity activity;

    public CircleAddCollectionValueFunction(CircleAddCollectionActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object p1) {
        return CircleAddCollectionActivity.onValueToggled(activity, (CircleCollectionModel.Response.Item.Value) p1);
    }
}
