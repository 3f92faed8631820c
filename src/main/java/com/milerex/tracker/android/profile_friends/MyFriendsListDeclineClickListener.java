/*
 * Click listener that forwards each click, with its captured MyFriendsList and the clicked view,
 * to MyFriendsList.declineFirstRequestClick.
 */
package com.milerex.tracker.android.profile_friends;

import android.view.View;

public final class MyFriendsListDeclineClickListener implements android.view.View.OnClickListener {
    public final MyFriendsList list;

    public MyFriendsListDeclineClickListener(MyFriendsList myFriendsList) {
        this.list = myFriendsList;
    }

    @Override
    public final void onClick(View view) {
        MyFriendsList.declineFirstRequestClick(this.list, view);
    }
}
