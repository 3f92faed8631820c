/*
 * Keeps a BaseActivity and a kind; a click goes to ZoomLiveEventCreateActivity.onTimeZoneClick for
 * kind 0 and to the FriendsDetail profile-action handler for every other kind.
 */
package com.milerex.tracker.android.circle.ui;

import android.view.View;

import com.milerex.tracker.android.base.BaseActivity;
import com.milerex.tracker.android.profile_friends.FriendsDetail;
import com.milerex.tracker.android.profile_friends.FriendsDetail$loadProfileData$1$1;

// Forwards clicks to the handler selected by kind.
public final class FriendsDetailProfileClickListener implements View.OnClickListener {
    public final int kind;

    /**
     * Declared as BaseActivity, but the cast in onClick needs a ZoomLiveEventCreateActivity for
     * kind 0 and a FriendsDetail otherwise.
     */
    public final BaseActivity activity;

    public FriendsDetailProfileClickListener(BaseActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                ZoomLiveEventCreateActivity.onTimeZoneClick((ZoomLiveEventCreateActivity) activity, view);
                break;
            }
            default: {
                // Reached for any kind other than 0, for example 1 or -2.
                FriendsDetail$loadProfileData$1$1.onProfileActionClick((FriendsDetail) activity, view);
                break;
            }
        }
    }
}
