/*
 * Function that casts its argument to a collection response Item and returns
 * CircleAddCollectionActivity.onSelectedItemChanged for the captured activity. An argument that is
 * not an Item throws ClassCastException, while null passes the cast.
 */
package com.milerex.tracker.android.circle.board;

import com.milerex.tracker.android.circle.board.model.CircleCollectionModel;

import kotlin.jvm.functions.Function1;

public final class CircleAddCollectionItemFunction implements Function1 {

    public final CircleAddCollectionActivity activity;

    public CircleAddCollectionItemFunction(CircleAddCollectionActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object p1) {
        return CircleAddCollectionActivity.onSelectedItemChanged(activity, (CircleCollectionModel.Response.Item) p1);
    }
}
