/*
 * Sends a click to MemberOptionsAdapter.bindAcceptClick with the adapter, the settings value item
 * and the clicked view. Each instance stays bound to the one item it was created with.
 */
package com.milerex.tracker.android.circle.adapter;

import android.view.View;

import com.milerex.tracker.android.circle.model.CircleSettingsModel;

public final class MemberOptionsValueClickListener implements View.OnClickListener {
    public final MemberOptionsAdapter adapter;
    public final CircleSettingsModel.Item.ValueItem item;

    public MemberOptionsValueClickListener(MemberOptionsAdapter adapter, CircleSettingsModel.Item.ValueItem item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public final void onClick(View p1) {
        MemberOptionsAdapter.bindAcceptClick(this.adapter, this.item, p1);
    }
}
