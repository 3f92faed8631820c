/*
 * Editor-action listener that routes the MyFriendsList search field's IME actions to
 * MyFriendsList.onSearchEditorAction. It returns that method's result as the handled flag.
 */
package com.milerex.tracker.android.profile_friends;

import android.view.KeyEvent;
import android.widget.TextView;

public final class MyFriendsListEditorActionListener implements android.widget.TextView.OnEditorActionListener {
    public final MyFriendsList list;

    public MyFriendsListEditorActionListener(MyFriendsList myFriendsList) {
        this.list = myFriendsList;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        return MyFriendsList.onSearchEditorAction(this.list, textView, i, keyEvent);
    }
}
