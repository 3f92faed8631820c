/*
 * Editor-action listener that routes the AddFriends input's IME actions to
 * AddFriends.handleEditorAction, passing the screen instance it holds.
 */
package com.milerex.tracker.android.profile_friends;

import android.view.KeyEvent;
import android.widget.TextView;

public final class AddFriendsEditorActionListener implements android.widget.TextView.OnEditorActionListener {
    public final AddFriends addFriends;

    public AddFriendsEditorActionListener(AddFriends addFriends) {
        this.addFriends = addFriends;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        // The delegate's boolean goes straight back to TextView; true tells the framework the
        // action was consumed.
        return AddFriends.handleEditorAction(this.addFriends, textView, i, keyEvent);
    }
}
