/*
 * Click listener that hands the stored MyFriendsList and the clicked view to
 * MyFriendsList.declineFirstFriendRequest on every click.
 */
package com.milerex.tracker.android.profile_friends;

import android.view.View;

public final class MyFriendsListDeclineFirstClickListener implements View.OnClickListener {
    public final MyFriendsList list;

    public MyFriendsListDeclineFirstClickListener(MyFriendsList myFriendsList) {
        this.list = myFriendsList;
    }

    @Override
    public final void onClick(View view) {
        MyFriendsList.declineFirstFriendRequest(this.list, view);
    }
}
