/*
 * Zero-argument function that returns BoardReorderActivity.createViewModel for the captured
 * activity on every invoke.
 */
package com.milerex.tracker.android.circle.board;

import kotlin.jvm.functions.Function0;

public final class BoardReorderSupplier implements Function0 {

    public final BoardReorderActivity activity;

    public BoardReorderSupplier(BoardReorderActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        return BoardReorderActivity.createViewModel(activity);
    }
}
