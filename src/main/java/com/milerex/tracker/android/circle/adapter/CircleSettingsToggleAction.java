/*
 * Captures a settings item, a circle id, a list view holder and an Activity. Each call casts its
 * argument to Boolean, forwards all five to ListViewHolder.onToggleResult and returns its result.
 */
package com.milerex.tracker.android.circle.adapter;

import android.app.Activity;

import com.milerex.tracker.android.circle.model.CircleSettingsModel;

import kotlin.jvm.functions.Function1;

public final class CircleSettingsToggleAction implements Function1 {

    public final CircleSettingsModel.Item item;

    public final String circleId;

    public final CircleSettingsAdapter.ListViewHolder holder;

    public final Activity activity;

    public CircleSettingsToggleAction(CircleSettingsModel.Item item, String circleId, CircleSettingsAdapter.ListViewHolder holder, Activity activity) {
        this.item = item;
        this.circleId = circleId;
        this.holder = holder;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        // Unlike the dialog callback, this call puts the item first and the holder third.
        return CircleSettingsAdapter.ListViewHolder.onToggleResult(this.item, this.circleId, this.holder, this.activity, (Boolean) obj);
    }
}
