/*
 * Click listener that picks a handler by the type code set at construction and casts its single
 * stored target to that handler's receiver type.
 */
package com.milerex.tracker.android.group.ui.adapter;

import android.view.View;

import com.milerex.tracker.android.profile_friends.MyFriendsList;

public final class GroupStreakClickListener implements View.OnClickListener {

    public final int type;

    public final Object target;

    public GroupStreakClickListener(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        // Type 0 needs a GroupStreakAdapter; every other value needs a MyFriendsList, or the cast
        // throws ClassCastException.
        switch (this.type) {
            case 0:
                GroupStreakAdapter.onMoreClicked((GroupStreakAdapter) this.target, view);
                return;
            default:
                MyFriendsList.submitSelectedFriends((MyFriendsList) this.target, view);
                return;
        }
    }
}
