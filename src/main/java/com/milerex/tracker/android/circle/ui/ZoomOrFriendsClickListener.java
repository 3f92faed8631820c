/*
 * Click listener shared by two screens: kind 0 forwards the click to the live event repeat
 * handler, while any other kind, for example 1, hands it to the friend profile surprises handler.
 */
package com.milerex.tracker.android.circle.ui;

import android.view.View;

import com.milerex.tracker.android.base.BaseActivity;
import com.milerex.tracker.android.profile_friends.FriendsDetail;
import com.milerex.tracker.android.profile_friends.FriendsDetail$loadProfileData$1$1;

public final class ZoomOrFriendsClickListener implements View.OnClickListener {
    public final int kind;
    public final BaseActivity target;

    public ZoomOrFriendsClickListener(BaseActivity baseActivity, int i) {
        this.kind = i;
        this.target = baseActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The stored BaseActivity is cast to the chosen screen's class, so it must match the kind
        // given at construction.
        switch (this.kind) {
            case 0:
                ZoomLiveEventCreateActivity.onRepeatClick((ZoomLiveEventCreateActivity) this.target, view);
                return;
            default:
                FriendsDetail$loadProfileData$1$1.openSurprises((FriendsDetail) this.target, view);
                return;
        }
    }
}
