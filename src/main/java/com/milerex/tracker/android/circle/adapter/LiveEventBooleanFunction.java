/*
 * Adapts a Kotlin one-argument callback that receives a Boolean into a call to
 * CircleLiveEventAdapter.handleShareEntitlement. The adapter, text and item are captured at
 * construction.
 */
package com.milerex.tracker.android.circle.adapter;

import com.milerex.tracker.android.circle.model.CircleDetailsModel;

import kotlin.jvm.functions.Function1;

public final class LiveEventBooleanFunction implements Function1 {
    public final CircleLiveEventAdapter adapter;
    public final String text;
    public final CircleDetailsModel.Response.Detail.Item item;

    public LiveEventBooleanFunction(CircleLiveEventAdapter adapter, String text, CircleDetailsModel.Response.Detail.Item item) {
        this.adapter = adapter;
        this.text = text;
        this.item = item;
    }

    @Override
    public final Object invoke(Object it) {
        // The raw argument is cast and unboxed, so a null value throws NullPointerException and a
        // non-Boolean value throws ClassCastException before the handler runs.
        boolean flag = ((Boolean) it).booleanValue();
        return CircleLiveEventAdapter.handleShareEntitlement(adapter, text, item, flag);
    }
}
