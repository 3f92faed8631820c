/*
 * Zero-argument function that returns BoardEventActivity.createViewModel for the captured
 * activity, making the call again on each invoke.
 */
package com.milerex.tracker.android.circle.board;

import kotlin.jvm.functions.Function0;

public final class BoardEventSupplier implements Function0 {

    public final BoardEventActivity activity;

    public BoardEventSupplier(BoardEventActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        return BoardEventActivity.createViewModel(activity);
    }
}
