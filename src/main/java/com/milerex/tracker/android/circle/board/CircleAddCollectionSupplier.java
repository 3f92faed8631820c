/*
 * Zero-argument function that returns CircleAddCollectionActivity.createViewModel for the captured
 * activity; each invoke makes the call again.
 */
package com.milerex.tracker.android.circle.board;

import kotlin.jvm.functions.Function0;

public final class CircleAddCollectionSupplier implements Function0 {

    public final CircleAddCollectionActivity activity;

    public CircleAddCollectionSupplier(CircleAddCollectionActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        return CircleAddCollectionActivity.createViewModel(activity);
    }
}
