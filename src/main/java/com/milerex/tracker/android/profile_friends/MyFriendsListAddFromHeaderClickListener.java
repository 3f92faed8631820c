/*
 * Delegates every click to MyFriendsList.openAddFriendsFromHeader, supplying the MyFriendsList
 * given to the constructor and the view that was clicked.
 */
package com.milerex.tracker.android.profile_friends;

import android.view.View;

public final class MyFriendsListAddFromHeaderClickListener implements View.OnClickListener {
    public final MyFriendsList list;

    public MyFriendsListAddFromHeaderClickListener(MyFriendsList myFriendsList) {
        this.list = myFriendsList;
    }

    @Override
    public final void onClick(View view) {
        MyFriendsList.openAddFriendsFromHeader(this.list, view);
    }
}
