/*
 * Captures a list view holder, an Activity, a Context and a settings item. Each call casts its
 * argument to Boolean, forwards all five to ListViewHolder.onDialogResult and returns its result.
 */
package com.milerex.tracker.android.circle.adapter;

import android.app.Activity;
import android.content.Context;

import com.milerex.tracker.android.circle.model.CircleSettingsModel;

import kotlin.jvm.functions.Function1;

public final class CircleSettingsDialogCallback implements Function1 {

    public final CircleSettingsAdapter.ListViewHolder holder;

    public final Activity activity;

    /**
     * Kept apart from activity and passed as its own argument, third in the call.
     */
    public final Context context;

    public final CircleSettingsModel.Item item;

    public CircleSettingsDialogCallback(CircleSettingsAdapter.ListViewHolder holder, Activity activity, Context context, CircleSettingsModel.Item item) {
        this.holder = holder;
        this.activity = activity;
        this.context = context;
        this.item = item;
    }

    @Override
    public final Object invoke(Object obj) {
        return CircleSettingsAdapter.ListViewHolder.onDialogResult(this.holder, this.activity, this.context, this.item, (Boolean) obj);
    }
}
