/*
 * Routes each click to AddFriendsShortcut.goBack with the shortcut captured when the listener was
 * built and the view that was clicked.
 */
package com.milerex.tracker.android.dashboardshortcuts;

import android.view.View;

public final class AddFriendsFirstClickListener implements View.OnClickListener {

    public final AddFriendsShortcut shortcut;

    public AddFriendsFirstClickListener(AddFriendsShortcut shortcut) {
        this.shortcut = shortcut;
    }

    @Override
    public final void onClick(View view) {
        AddFriendsShortcut.goBack(shortcut, view);
    }
}
