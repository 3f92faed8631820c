/*
 * Click listener that forwards each click, with its captured MyFriendsList and the clicked view,
 * to MyFriendsList.openSattvaUsers.
 */
package com.milerex.tracker.android.profile_friends;

import android.view.View;

public final class MyFriendsListClickListener implements android.view.View.OnClickListener {
    public final MyFriendsList list;

    public MyFriendsListClickListener(MyFriendsList myFriendsList) {
        this.list = myFriendsList;
    }

    @Override
    public final void onClick(View view) {
        MyFriendsList.openSattvaUsers(this.list, view);
    }
}
