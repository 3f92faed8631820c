/*
 * Adapts a one-argument Kotlin function to a settings toggle. It keeps the item, key, view holder
 * and activity, and each call passes them with the received boolean to ListViewHolder's static
 * toggle handler.
 */
package com.milerex.tracker.android.circle.adapter;

import android.app.Activity;

import com.milerex.tracker.android.circle.model.CircleSettingsModel;

import kotlin.jvm.functions.Function1;

public final class SettingsSwitchCallback implements Function1 {
    public final CircleSettingsModel.Item item;
    public final String key;
    public final CircleSettingsAdapter.ListViewHolder holder;
    public final Activity activity;

    public SettingsSwitchCallback(
            CircleSettingsModel.Item item,
            String key,
            CircleSettingsAdapter.ListViewHolder holder,
            Activity activity) {
        this.item = item;
        this.key = key;
        this.holder = holder;
        this.activity = activity;
    }

    @Override
    public Object invoke(Object p0) {
        // The argument must be a Boolean; a null argument throws NullPointerException when it is
        // unboxed.
        boolean isChecked = (Boolean) p0;
        return CircleSettingsAdapter.ListViewHolder.onToggleResult(item, key, holder, activity, isChecked);
    }
}
