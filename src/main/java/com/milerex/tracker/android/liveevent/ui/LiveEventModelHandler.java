/*
 * Kotlin one-argument function bound to a LiveEventActivity. It casts its argument to
 * LiveEventModel and returns LiveEventActivity.onLiveEventModel for the activity and that model.
 */
package com.milerex.tracker.android.liveevent.ui;

import com.milerex.tracker.android.liveevent.model.LiveEventModel;

import kotlin.jvm.functions.Function1;

public final class LiveEventModelHandler implements Function1 {
    public final LiveEventActivity activity;

    public LiveEventModelHandler(LiveEventActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        return LiveEventActivity.onLiveEventModel(activity, (LiveEventModel) obj);
    }
}
