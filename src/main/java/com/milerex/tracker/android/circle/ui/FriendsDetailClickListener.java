/*
 * Keeps a BaseActivity and a kind; each click goes either to
 * ZoomLiveEventCreateActivity.onTimeClick for kind 0 or to the FriendsDetail profile-item handler
 * for any other kind, with the clicked view.
 */
package com.milerex.tracker.android.circle.ui;

import android.view.View;

import com.milerex.tracker.android.base.BaseActivity;
import com.milerex.tracker.android.profile_friends.FriendsDetail;
import com.milerex.tracker.android.profile_friends.FriendsDetail$loadProfileData$1$1;

// Forwards clicks to the handler selected by kind.
public final class FriendsDetailClickListener implements View.OnClickListener {
    public final int kind;

    /**
     * Declared as BaseActivity, but it must be a ZoomLiveEventCreateActivity when kind is 0 and a
     * FriendsDetail otherwise.
     */
    public final BaseActivity activity;

    public FriendsDetailClickListener(BaseActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                ZoomLiveEventCreateActivity.onTimeClick((ZoomLiveEventCreateActivity) activity, view);
                break;
            }
            default: {
                // Example: built with (friendsDetail, 1), a click calls
                // onProfileItemClick(friendsDetail, view).
                FriendsDetail$loadProfileData$1$1.onProfileItemClick((FriendsDetail) activity, view);
                break;
            }
        }
    }
}
