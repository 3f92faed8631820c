/*
 * Function0 that builds its result on every invocation by calling
 * MileStoneViewActivity.createViewModel with the captured activity and returning whatever that
 * call produces.
 */
package com.milerex.tracker.android.milestone.activity;

import kotlin.jvm.functions.Function0;

public final class MileStoneStateSupplier implements Function0 {
    public final MileStoneViewActivity activity;

    public MileStoneStateSupplier(MileStoneViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public Object invoke() {
        return MileStoneViewActivity.createViewModel(activity);
    }
}
