/*
 * Passes editor actions from the friends search field, with the stored activity, to that
 * activity's user search handler and returns its boolean result.
 */
package com.milerex.tracker.android.dashboardshortcuts;

import android.view.KeyEvent;
import android.widget.TextView;

public final class ShortcutEditorActionListener implements TextView.OnEditorActionListener {
    public final AddFriendsShortcut activity;

    public ShortcutEditorActionListener(AddFriendsShortcut activity) {
        this.activity = activity;
    }

    @Override // android.widget.TextView.OnEditorActionListener
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        // Under the Android contract, a true result marks the action as handled, so the returned
        // value decides whether default handling runs.
        return AddFriendsShortcut.userLikeSearch$lambda$36(this.activity, textView, actionId, keyEvent);
    }
}
