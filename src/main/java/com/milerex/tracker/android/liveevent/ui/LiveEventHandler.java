/*
 * Receives a loaded LiveEventModel and passes it, with the captured activity, to
 * LiveEventActivity.onLiveEventLoaded. An argument of any other type throws ClassCastException at
 * the cast.
 */
package com.milerex.tracker.android.liveevent.ui;

import com.milerex.tracker.android.liveevent.model.LiveEventModel;

import kotlin.jvm.functions.Function1;

public final class LiveEventHandler implements Function1 {
    public final LiveEventActivity activity;

    public LiveEventHandler(LiveEventActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        return LiveEventActivity.onLiveEventLoaded(this.activity, (LiveEventModel) obj);
    }
}
