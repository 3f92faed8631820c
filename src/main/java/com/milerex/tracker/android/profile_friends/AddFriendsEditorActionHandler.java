/*
 * Routes editor actions from a TextView to the static AddFriends.handleSearchAction, together with
 * the AddFriends instance captured at construction.
 */
package com.milerex.tracker.android.profile_friends;

import android.view.KeyEvent;
import android.widget.TextView;

public final class AddFriendsEditorActionHandler implements TextView.OnEditorActionListener {
    public final AddFriends addFriends;

    public AddFriendsEditorActionHandler(AddFriends addFriends) { this.addFriends = addFriends; }

    @Override
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        return AddFriends.handleSearchAction(addFriends, textView, actionId, keyEvent);
    }
}
