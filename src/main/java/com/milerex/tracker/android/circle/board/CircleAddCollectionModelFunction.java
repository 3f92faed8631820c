/*
 * Function that casts its argument to CircleCollectionModel and returns
 * CircleAddCollectionActivity.onCollectionDataChanged for the captured activity. An argument of
 * the wrong type throws ClassCastException, while null passes the cast.
 */
package com.milerex.tracker.android.circle.board;

import com.milerex.tracker.android.circle.board.model.CircleCollectionModel;

import kotlin.jvm.functions.Function1;

public final class CircleAddCollectionModelFunction implements Function1 {

    public final CircleAddCollectionActivity activity;

    public CircleAddCollectionModelFunction(CircleAddCollectionActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object p1) {
        return CircleAddCollectionActivity.onCollectionDataChanged(activity, (CircleCollectionModel) p1);
    }
}
