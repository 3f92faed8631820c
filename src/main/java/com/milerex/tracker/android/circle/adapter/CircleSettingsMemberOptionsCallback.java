/*
 * A two-argument function bound to a tab view holder and a MemberOptionsAdapter. Each call casts
 * its inputs to an Integer and a CircleSettingsModel.Item, in that order, and forwards all four to
 * TabViewHolder.onMemberOptionSelected.
 */
package com.milerex.tracker.android.circle.adapter;

import com.milerex.tracker.android.circle.model.CircleSettingsModel;

import kotlin.jvm.functions.Function2;

public final class CircleSettingsMemberOptionsCallback implements Function2 {

    public final CircleSettingsAdapter.TabViewHolder holder;

    public final MemberOptionsAdapter adapter;

    public CircleSettingsMemberOptionsCallback(CircleSettingsAdapter.TabViewHolder holder, MemberOptionsAdapter adapter) {
        this.holder = holder;
        this.adapter = adapter;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return CircleSettingsAdapter.TabViewHolder.onMemberOptionSelected(this.holder, this.adapter, (Integer) obj, (CircleSettingsModel.Item) obj2);
    }
}
