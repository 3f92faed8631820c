/*
 * Kotlin no-argument function holding a ThanksForJoinActivity. Each invoke calls
 * ThanksForJoinActivity.provideState afresh and returns its result without caching it.
 */
package com.milerex.tracker.android.liveevent.ui;

import kotlin.jvm.functions.Function0;

public final class ThanksForJoinStateSupplier implements Function0 {
    public final ThanksForJoinActivity activity;

    public ThanksForJoinStateSupplier(ThanksForJoinActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        return ThanksForJoinActivity.provideState(activity);
    }
}
