/*
 * Click listener that passes its stored MyFriendsList and the clicked view to
 * MyFriendsList.saveSelectedFriends whenever clicked.
 */
package com.milerex.tracker.android.profile_friends;

import android.view.View;

public final class MyFriendsListSaveClickListener implements View.OnClickListener {
    public final MyFriendsList list;

    public MyFriendsListSaveClickListener(MyFriendsList myFriendsList) {
        this.list = myFriendsList;
    }

    @Override
    public final void onClick(View view) {
        MyFriendsList.saveSelectedFriends(this.list, view);
    }
}
