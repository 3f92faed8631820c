/*
 * A one-argument function bound to a list view holder. Each call casts its input to
 * CircleSettingsModel.Item and returns ListViewHolder.onItemSelected for the holder and that item.
 */
package com.milerex.tracker.android.circle.adapter;

import com.milerex.tracker.android.circle.model.CircleSettingsModel;

import kotlin.jvm.functions.Function1;

public final class CircleSettingsItemCallback implements Function1 {

    public final CircleSettingsAdapter.ListViewHolder holder;

    public CircleSettingsItemCallback(CircleSettingsAdapter.ListViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final Object invoke(Object obj) {
        return CircleSettingsAdapter.ListViewHolder.onItemSelected(this.holder, (CircleSettingsModel.Item) obj);
    }
}
