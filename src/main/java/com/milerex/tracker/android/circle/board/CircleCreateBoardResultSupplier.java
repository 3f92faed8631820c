/*
 * Zero-argument function that returns CircleCreateBoardActivity.createViewModel for the captured
 * activity, making the call again on each invoke.
 */
package com.milerex.tracker.android.circle.board;

import kotlin.jvm.functions.Function0;

public final class CircleCreateBoardResultSupplier implements Function0 {

    public final CircleCreateBoardActivity activity;

    public CircleCreateBoardResultSupplier(CircleCreateBoardActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        return CircleCreateBoardActivity.createViewModel(activity);
    }
}
