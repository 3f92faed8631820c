/*
 * Receives a Boolean result and forwards it to LiveEventItemBinder.onToggleResult, together with
 * the context, EventListener, detail model and event id captured at construction. The helper's
 * return value becomes this function's result.
 */
package com.milerex.tracker.android.liveevent.adapter;

import android.content.Context;

import com.milerex.tracker.android.liveevent.listener.EventListener;
import com.milerex.tracker.android.liveevent.model.LiveEventModel;

import kotlin.jvm.functions.Function1;

public final class ModelToggleFunction implements Function1 {
    public final Context context;
    public final EventListener listener;
    public final LiveEventModel.Response.DetailsModel model;
    public final String eventId;

    public ModelToggleFunction(Context context, EventListener listener, LiveEventModel.Response.DetailsModel model, String eventId) {
        this.context = context;
        this.listener = listener;
        this.model = model;
        this.eventId = eventId;
    }

    @Override
    public final Object invoke(Object obj) {
        // A non-Boolean argument throws ClassCastException, and null throws NullPointerException
        // when unboxed.
        boolean boolValue = ((Boolean) obj).booleanValue();
        return LiveEventItemBinder.onToggleResult(this.context, this.eventId, this.listener, this.model, boolValue);
    }
}
