/*
 * Receives a Boolean entitlement result and passes it to onLiveEventEntitlementResult. The call
 * also carries the list holder, activity, context and settings item captured when this callback
 * was created.
 */
package com.milerex.tracker.android.circle.adapter;

import android.app.Activity;
import android.content.Context;

import com.milerex.tracker.android.circle.model.CircleSettingsModel;

import kotlin.jvm.functions.Function1;

public final class CircleSettingsToggleCallback implements Function1 {
    public final CircleSettingsAdapter.ListViewHolder holder;
    public final Activity activity;
    public final Context context;
    public final CircleSettingsModel.Item item;

    public CircleSettingsToggleCallback(CircleSettingsAdapter.ListViewHolder listViewHolder, Activity activity, Context context, CircleSettingsModel.Item item) {
        this.holder = listViewHolder;
        this.activity = activity;
        this.context = context;
        this.item = item;
    }

    @Override
    public final Object invoke(Object result) {
        // The result must be a non-null Boolean. A null throws NullPointerException on unboxing,
        // and the handler is then never called.
        return CircleSettingsAdapter.ListViewHolder.onLiveEventEntitlementResult(this.holder, this.activity, this.context, this.item, ((Boolean) result).booleanValue());
    }
}
