/*
 * Click listener that forwards each click, with its captured MyFriendsList and the clicked view,
 * to MyFriendsList.acceptSecondRequestClick.
 */
package com.milerex.tracker.android.profile_friends;

import android.view.View;

public final class MyFriendsListAcceptClickListener implements android.view.View.OnClickListener {
    public final MyFriendsList list;

    public MyFriendsListAcceptClickListener(MyFriendsList myFriendsList) {
        this.list = myFriendsList;
    }

    @Override
    public final void onClick(View view) {
        MyFriendsList.acceptSecondRequestClick(this.list, view);
    }
}
