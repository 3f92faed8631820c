/*
 * Forwards a tap on a member row to MemberOptionsAdapter.onMemberOptionsClick, with the adapter,
 * the row's view holder and the member value item, all captured when the listener was built. The
 * handler therefore gets the holder as well as the data.
 */
package com.milerex.tracker.android.circle.adapter;

import android.view.View;

import com.milerex.tracker.android.circle.model.CircleSettingsModel;

public final class MemberOptionsClickListener implements View.OnClickListener {
    public final MemberOptionsAdapter adapter;
    public final MemberOptionsAdapter.ViewHolder holder;
    public final CircleSettingsModel.Item.ValueItem valueItem;

    public MemberOptionsClickListener(MemberOptionsAdapter.ViewHolder viewHolder, MemberOptionsAdapter memberOptionsAdapter, CircleSettingsModel.Item.ValueItem valueItem) {
        this.adapter = memberOptionsAdapter;
        this.holder = viewHolder;
        this.valueItem = valueItem;
    }

    @Override
    public final void onClick(View view) {
        MemberOptionsAdapter.onMemberOptionsClick(this.adapter, this.holder, this.valueItem, view);
    }
}
