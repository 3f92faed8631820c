/*
 * Bridges a CompoundButton's checked-state change to the friends adapter. Each toggle forwards the
 * adapter and friend detail fixed at construction, plus the button and its new state, to
 * CircleFriendsAdapter.onCheckedChange. Nothing else is stored.
 */
package com.milerex.tracker.android.circle.adapter;

import android.widget.CompoundButton;

import com.milerex.tracker.android.circle.model.CircleFriendsModel;

/**
 * Checked-change listener for a friend entry.
 */
public final class CircleFriendCheckedListener implements CompoundButton.OnCheckedChangeListener {

    public final CircleFriendsAdapter adapter;
    public final CircleFriendsModel.Detail detail;

    public CircleFriendCheckedListener(CircleFriendsAdapter adapter,
                                       CircleFriendsModel.Detail detail) {
        this.adapter = adapter;
        this.detail = detail;
    }

    @Override
    public final void onCheckedChanged(CompoundButton view, boolean checked) {
        CircleFriendsAdapter.onCheckedChange(adapter, detail, view, checked);
    }
}
