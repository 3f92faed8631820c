/*
 * Kotlin no-argument function holding a LiveEventActivity. Each invoke calls
 * LiveEventActivity.provideState for that activity afresh, and this class does not cache the
 * result.
 */
package com.milerex.tracker.android.liveevent.ui;

import kotlin.jvm.functions.Function0;

public final class LiveEventStateSupplier implements Function0 {
    public final LiveEventActivity activity;

    public LiveEventStateSupplier(LiveEventActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        return LiveEventActivity.provideState(activity);
    }
}
