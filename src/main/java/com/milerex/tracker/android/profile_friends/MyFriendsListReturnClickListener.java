/*
 * On click, calls MyFriendsList.returnSelectedFriends with the captured MyFriendsList and the
 * clicked view; no other logic lives here.
 */
package com.milerex.tracker.android.profile_friends;

import android.view.View;

public final class MyFriendsListReturnClickListener implements View.OnClickListener {
    public final MyFriendsList list;

    public MyFriendsListReturnClickListener(MyFriendsList myFriendsList) {
        this.list = myFriendsList;
    }

    @Override
    public final void onClick(View view) {
        MyFriendsList.returnSelectedFriends(this.list, view);
    }
}
