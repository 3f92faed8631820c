/*
 * Sends a click to MemberOptionsAdapter.bindDenyClick with the adapter, the settings value item
 * and the clicked view. Because both fields are final, a rebound row needs a new listener to point
 * at a different item.
 */
package com.milerex.tracker.android.circle.adapter;

import android.view.View;

import com.milerex.tracker.android.circle.model.CircleSettingsModel;

public final class MemberOptionsActionClickListener implements View.OnClickListener {
    public final MemberOptionsAdapter adapter;
    public final CircleSettingsModel.Item.ValueItem item;

    public MemberOptionsActionClickListener(MemberOptionsAdapter adapter, CircleSettingsModel.Item.ValueItem item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public final void onClick(View p1) {
        MemberOptionsAdapter.bindDenyClick(this.adapter, this.item, p1);
    }
}
