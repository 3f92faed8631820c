/*
 * Forwards each click to AddFriendsShortcut.openAddFriendsActivity, passing along the shortcut
 * captured at construction and the view that received the click.
 */
package com.milerex.tracker.android.dashboardshortcuts;

import android.view.View;

public final class AddFriendsSecondClickListener implements View.OnClickListener {

    public final AddFriendsShortcut shortcut;

    public AddFriendsSecondClickListener(AddFriendsShortcut shortcut) {
        this.shortcut = shortcut;
    }

    @Override
    public final void onClick(View view) {
        AddFriendsShortcut.openAddFriendsActivity(shortcut, view);
    }
}
