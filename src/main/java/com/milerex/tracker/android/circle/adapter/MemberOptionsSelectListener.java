/*
 * Forwards a tap to MemberOptionsAdapter.onAcceptClick, with the adapter and member value item
 * captured when the listener was built, plus the clicked view. No other state is kept.
 */
package com.milerex.tracker.android.circle.adapter;

import android.view.View;

import com.milerex.tracker.android.circle.model.CircleSettingsModel;

public final class MemberOptionsSelectListener implements View.OnClickListener {
    public final MemberOptionsAdapter adapter;
    public final CircleSettingsModel.Item.ValueItem valueItem;

    public MemberOptionsSelectListener(MemberOptionsAdapter memberOptionsAdapter, CircleSettingsModel.Item.ValueItem valueItem) {
        this.adapter = memberOptionsAdapter;
        this.valueItem = valueItem;
    }

    @Override
    public final void onClick(View view) {
        MemberOptionsAdapter.onAcceptClick(this.adapter, this.valueItem, view);
    }
}
