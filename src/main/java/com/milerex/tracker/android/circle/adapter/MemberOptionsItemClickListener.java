/*
 * Forwards a click to MemberOptionsAdapter.bindMemberOptionsClick with the adapter, the view
 * holder, the value item captured at construction and the clicked view.
 */
package com.milerex.tracker.android.circle.adapter;

import android.view.View;

import com.milerex.tracker.android.circle.model.CircleSettingsModel;

public final class MemberOptionsItemClickListener implements View.OnClickListener {
    public final MemberOptionsAdapter adapter;
    public final MemberOptionsAdapter.ViewHolder holder;
    public final CircleSettingsModel.Item.ValueItem item;

    public MemberOptionsItemClickListener(MemberOptionsAdapter adapter, MemberOptionsAdapter.ViewHolder holder,
            CircleSettingsModel.Item.ValueItem item) {
        this.adapter = adapter;
        this.holder = holder;
        this.item = item;
    }

    @Override
    public final void onClick(View p1) {
        // The order is adapter, holder, item, which differs from MemberOptionsHolderClickListener
        // even though the same three types are captured.
        MemberOptionsAdapter.bindMemberOptionsClick(this.adapter, this.holder, this.item, p1);
    }
}
