/*
 * Forwards a tap to MemberOptionsAdapter.onDenyClick, with the adapter and member value item fixed
 * at construction plus the clicked view. This listener keeps no view holder.
 */
package com.milerex.tracker.android.circle.adapter;

import android.view.View;

import com.milerex.tracker.android.circle.model.CircleSettingsModel;

public final class MemberOptionsEditListener implements View.OnClickListener {
    public final MemberOptionsAdapter adapter;
    public final CircleSettingsModel.Item.ValueItem valueItem;

    public MemberOptionsEditListener(MemberOptionsAdapter memberOptionsAdapter, CircleSettingsModel.Item.ValueItem valueItem) {
        this.adapter = memberOptionsAdapter;
        this.valueItem = valueItem;
    }

    @Override
    public final void onClick(View view) {
        MemberOptionsAdapter.onDenyClick(this.adapter, this.valueItem, view);
    }
}
