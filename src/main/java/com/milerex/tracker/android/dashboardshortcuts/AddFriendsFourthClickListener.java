/*
 * Routes each click to AddFriendsShortcut.submitShortcut with the shortcut captured at
 * construction and the clicked view; it holds no other state.
 */
package com.milerex.tracker.android.dashboardshortcuts;

import android.view.View;

public final class AddFriendsFourthClickListener implements View.OnClickListener {

    public final AddFriendsShortcut shortcut;

    public AddFriendsFourthClickListener(AddFriendsShortcut shortcut) {
        this.shortcut = shortcut;
    }

    @Override
    public final void onClick(View view) {
        AddFriendsShortcut.submitShortcut(shortcut, view);
    }
}
