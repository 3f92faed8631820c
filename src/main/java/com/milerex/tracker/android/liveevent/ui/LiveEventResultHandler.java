/*
 * Kotlin one-argument function bound to a LiveEventActivity. It casts its argument to T_2 and
 * returns LiveEventActivity.onEventResult for the activity and that value.
 */
package com.milerex.tracker.android.liveevent.ui;

import f.T_2;

import kotlin.jvm.functions.Function1;

public final class LiveEventResultHandler implements Function1 {
    public final LiveEventActivity activity;

    public LiveEventResultHandler(LiveEventActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        return LiveEventActivity.onEventResult(activity, (T_2) obj);
    }
}
