/*
 * Routes each click to MyFriendsList.openSattvaUsers, supplying the MyFriendsList this listener
 * was constructed with and the clicked view.
 */
package com.milerex.tracker.android.profile_friends;

import android.view.View;

public final class MyFriendsListSattvaUsersClickListener implements View.OnClickListener {
    public final MyFriendsList list;

    public MyFriendsListSattvaUsersClickListener(MyFriendsList myFriendsList) {
        this.list = myFriendsList;
    }

    @Override
    public final void onClick(View view) {
        MyFriendsList.openSattvaUsers(this.list, view);
    }
}
