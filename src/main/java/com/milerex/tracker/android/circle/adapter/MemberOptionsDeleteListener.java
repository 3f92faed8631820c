/*
 * Sends a tap to MemberOptionsAdapter.onSuperAdminClick with the adapter, view holder and member
 * value item captured at construction. The constructor takes holder, adapter, item, while the
 * handler takes adapter, holder, item, so the order is rearranged here.
 */
package com.milerex.tracker.android.circle.adapter;

import android.view.View;

import com.milerex.tracker.android.circle.model.CircleSettingsModel;

public final class MemberOptionsDeleteListener implements View.OnClickListener {
    public final CircleSettingsModel.Item.ValueItem valueItem;
    public final MemberOptionsAdapter.ViewHolder holder;
    public final MemberOptionsAdapter adapter;

    public MemberOptionsDeleteListener(MemberOptionsAdapter.ViewHolder viewHolder, MemberOptionsAdapter memberOptionsAdapter, CircleSettingsModel.Item.ValueItem valueItem) {
        this.valueItem = valueItem;
        this.holder = viewHolder;
        this.adapter = memberOptionsAdapter;
    }

    @Override
    public final void onClick(View view) {
        MemberOptionsAdapter.onSuperAdminClick(this.adapter, this.holder, this.valueItem, view);
    }
}
