/*
 * Passes a click to MemberOptionsAdapter.bindAdminOptionsClick with the value item, adapter and
 * view holder fixed at construction. Capturing the holder gives the handler both the data and the
 * row it was bound to.
 */
package com.milerex.tracker.android.circle.adapter;

import android.view.View;

import com.milerex.tracker.android.circle.model.CircleSettingsModel;

public final class MemberOptionsHolderClickListener implements View.OnClickListener {
    public final CircleSettingsModel.Item.ValueItem item;
    public final MemberOptionsAdapter adapter;
    public final MemberOptionsAdapter.ViewHolder holder;

    public MemberOptionsHolderClickListener(CircleSettingsModel.Item.ValueItem item, MemberOptionsAdapter adapter,
            MemberOptionsAdapter.ViewHolder holder) {
        this.item = item;
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public final void onClick(View p1) {
        // The order is item, adapter, holder, view, which differs from the adapter-first order of
        // the other member-option listeners.
        MemberOptionsAdapter.bindAdminOptionsClick(this.item, this.adapter, this.holder, p1);
    }
}
