/*
 * Forwards clicks to MyFriendsList.declineSecondFriendRequest, passing the MyFriendsList fixed at
 * construction as the first argument and the clicked view.
 */
package com.milerex.tracker.android.profile_friends;

import android.view.View;

public final class MyFriendsListDeclineSecondClickListener implements View.OnClickListener {
    public final MyFriendsList list;

    public MyFriendsListDeclineSecondClickListener(MyFriendsList myFriendsList) {
        this.list = myFriendsList;
    }

    @Override
    public final void onClick(View view) {
        MyFriendsList.declineSecondFriendRequest(this.list, view);
    }
}
