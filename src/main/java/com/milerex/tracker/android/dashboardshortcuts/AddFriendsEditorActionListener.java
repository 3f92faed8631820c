/*
 * Hands keyboard editor actions to AddFriendsShortcut.onSearchEditorAction with the captured
 * shortcut; a true result tells the TextView the action was consumed, and false lets default
 * handling run.
 */
package com.milerex.tracker.android.dashboardshortcuts;

import android.view.KeyEvent;
import android.widget.TextView;

public final class AddFriendsEditorActionListener implements TextView.OnEditorActionListener {

    public final AddFriendsShortcut shortcut;

    public AddFriendsEditorActionListener(AddFriendsShortcut shortcut) {
        this.shortcut = shortcut;
    }

    @Override
    public final boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        return AddFriendsShortcut.onSearchEditorAction(shortcut, view, actionId, event);
    }
}
