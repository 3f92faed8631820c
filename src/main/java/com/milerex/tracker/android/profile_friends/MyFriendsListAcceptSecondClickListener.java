/*
 * Forwards each click to MyFriendsList.acceptSecondFriendRequest, passing the stored MyFriendsList
 * and the clicked view; nothing else is done here.
 */
package com.milerex.tracker.android.profile_friends;

import android.view.View;

public final class MyFriendsListAcceptSecondClickListener implements View.OnClickListener {
    public final MyFriendsList list;

    public MyFriendsListAcceptSecondClickListener(MyFriendsList myFriendsList) {
        this.list = myFriendsList;
    }

    @Override
    public final void onClick(View view) {
        MyFriendsList.acceptSecondFriendRequest(this.list, view);
    }
}
