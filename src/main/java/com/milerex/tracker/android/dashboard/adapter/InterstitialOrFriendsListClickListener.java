/*
 * Click listener for two screens: type 0 sends clicks to InterstitialPopupDialog.onActionClick,
 * and any other type sends them to MyFriendsList.onButtonClick, passing the held target and the
 * clicked view.
 */
package com.milerex.tracker.android.dashboard.adapter;

import android.view.View;

import com.milerex.tracker.android.profile_friends.MyFriendsList;

public final class InterstitialOrFriendsListClickListener implements View.OnClickListener {
    public final int type;
    public final Object target;

    /**
     * The constructor takes the target first, then the type.
     */
    public InterstitialOrFriendsListClickListener(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                InterstitialPopupDialog.onActionClick((InterstitialPopupDialog) this.target, view);
                return;
            default:
                MyFriendsList.onButtonClick((MyFriendsList) this.target, view);
                return;
        }
    }
}
