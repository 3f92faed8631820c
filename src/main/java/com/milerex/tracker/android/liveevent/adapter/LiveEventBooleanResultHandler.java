/*
 * Kotlin one-argument function that keeps an adapter, a course label and a details model. When
 * invoked, it forwards them with its Boolean argument to LiveEventDataAdapter.onStatusResult and
 * returns that call's result.
 */
package com.milerex.tracker.android.liveevent.adapter;

import com.milerex.tracker.android.liveevent.model.LiveEventModel;

import kotlin.jvm.functions.Function1;

public final class LiveEventBooleanResultHandler implements Function1 {
    public final LiveEventDataAdapter adapter;
    public final String courseLabel;
    public final LiveEventModel.Response.DetailsModel details;

    public LiveEventBooleanResultHandler(LiveEventDataAdapter adapter, String courseLabel, LiveEventModel.Response.DetailsModel details) {
        this.adapter = adapter;
        this.courseLabel = courseLabel;
        this.details = details;
    }

    @Override
    public final Object invoke(Object obj) {
        // The cast lets a null argument through but throws ClassCastException for any non-Boolean
        // value.
        return LiveEventDataAdapter.onStatusResult(adapter, courseLabel, details, (Boolean) obj);
    }
}
