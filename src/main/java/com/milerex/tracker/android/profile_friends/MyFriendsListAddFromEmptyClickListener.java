/*
 * Each click calls MyFriendsList.openAddFriendsFromEmpty with the captured MyFriendsList and the
 * clicked view; the listener holds no further state.
 */
package com.milerex.tracker.android.profile_friends;

import android.view.View;

public final class MyFriendsListAddFromEmptyClickListener implements View.OnClickListener {
    public final MyFriendsList list;

    public MyFriendsListAddFromEmptyClickListener(MyFriendsList myFriendsList) {
        this.list = myFriendsList;
    }

    @Override
    public final void onClick(View view) {
        MyFriendsList.openAddFriendsFromEmpty(this.list, view);
    }
}
