/*
 * Routes each click to AddFriendsShortcut.openAddFriendsAndFinish, passing the shortcut captured
 * at construction and the clicked view; nothing else happens here.
 */
package com.milerex.tracker.android.dashboardshortcuts;

import android.view.View;

public final class AddFriendsFifthClickListener implements View.OnClickListener {

    public final AddFriendsShortcut shortcut;

    public AddFriendsFifthClickListener(AddFriendsShortcut shortcut) {
        this.shortcut = shortcut;
    }

    @Override
    public final void onClick(View view) {
        AddFriendsShortcut.openAddFriendsAndFinish(shortcut, view);
    }
}
