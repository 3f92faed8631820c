/*
 * Receives a Boolean and passes it to CircleLiveEventAdapter.onEventAccessChecked, returning that
 * method's result. The live-event adapter, text and detail item captured at construction go with
 * it.
 */
package com.milerex.tracker.android.circle.adapter;

import com.milerex.tracker.android.circle.model.CircleDetailsModel;

import kotlin.jvm.functions.Function1;

public final class LiveEventBooleanCallback implements Function1 {
    public final CircleLiveEventAdapter adapter;
    public final String text;
    public final CircleDetailsModel.Response.Detail.Item item;

    public LiveEventBooleanCallback(CircleLiveEventAdapter adapter, String text, CircleDetailsModel.Response.Detail.Item item) {
        this.adapter = adapter;
        this.text = text;
        this.item = item;
    }

    @Override
    public final Object invoke(Object p1) {
        // Casting to Boolean throws for any other type, and null passes through unchanged.
        return CircleLiveEventAdapter.onEventAccessChecked(adapter, text, item, ((Boolean) p1));
    }
}
