/*
 * Function that casts its argument to CommonModel and returns
 * CircleAddCollectionActivity.onBoardCreated for the captured activity; any other argument type
 * throws ClassCastException.
 */
package com.milerex.tracker.android.circle.board;

import com.milerex.tracker.android.group.model.CommonModel;

import kotlin.jvm.functions.Function1;

public final class CircleAddCollectionCommonFunction implements Function1 {

    public final CircleAddCollectionActivity activity;

    public CircleAddCollectionCommonFunction(CircleAddCollectionActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object p1) {
        return CircleAddCollectionActivity.onBoardCreated(activity, (CommonModel) p1);
    }
}
