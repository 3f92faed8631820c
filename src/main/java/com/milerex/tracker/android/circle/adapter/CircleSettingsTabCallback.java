/*
 * Two-argument callback that runs when a tab is chosen. It unboxes the first argument as the
 * position and casts the second to a settings item, then calls TabViewHolder.onTabSelected with
 * the stored holder and MemberOptionsAdapter.
 */
package com.milerex.tracker.android.circle.adapter;

import com.milerex.tracker.android.circle.model.CircleSettingsModel;

import kotlin.jvm.functions.Function2;

public final class CircleSettingsTabCallback implements Function2 {
    public final CircleSettingsAdapter.TabViewHolder holder;
    public final MemberOptionsAdapter adapter;

    public CircleSettingsTabCallback(CircleSettingsAdapter.TabViewHolder tabViewHolder, MemberOptionsAdapter memberOptionsAdapter) {
        this.holder = tabViewHolder;
        this.adapter = memberOptionsAdapter;
    }

    @Override
    public final Object invoke(Object position, Object item) {
        // A null position throws NullPointerException on unboxing before onTabSelected runs.
        return CircleSettingsAdapter.TabViewHolder.onTabSelected(this.holder, this.adapter, ((Integer) position).intValue(), (CircleSettingsModel.Item) item);
    }
}
