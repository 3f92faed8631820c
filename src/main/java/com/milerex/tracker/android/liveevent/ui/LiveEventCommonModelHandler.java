/*
 * Kotlin one-argument function bound to a LiveEventActivity. It casts its argument to
 * Models.CommonModel and returns LiveEventActivity.onCommonModel for the activity and that model.
 */
package com.milerex.tracker.android.liveevent.ui;

import com.milerex.tracker.android.utils.Models;

import kotlin.jvm.functions.Function1;

public final class LiveEventCommonModelHandler implements Function1 {
    public final LiveEventActivity activity;

    public LiveEventCommonModelHandler(LiveEventActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        return LiveEventActivity.onCommonModel(activity, (Models.CommonModel) obj);
    }
}
