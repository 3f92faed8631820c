/*
 * Forwards a toggle of a compound button in the circle friends list to
 * CircleFriendsAdapter.onCheckChanged. It passes the adapter and the friend Detail the row was
 * bound with.
 */
package com.milerex.tracker.android.circle.adapter;

import android.widget.CompoundButton;

import com.milerex.tracker.android.circle.model.CircleFriendsModel;

public final class CircleFriendsCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final CircleFriendsAdapter adapter;
    public final CircleFriendsModel.Detail detail;

    public CircleFriendsCheckedListener(CircleFriendsAdapter adapter, CircleFriendsModel.Detail detail) {
        this.adapter = adapter;
        this.detail = detail;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // isChecked carries the button's new state after the toggle.
        CircleFriendsAdapter.onCheckChanged(adapter, detail, buttonView, isChecked);
    }
}
