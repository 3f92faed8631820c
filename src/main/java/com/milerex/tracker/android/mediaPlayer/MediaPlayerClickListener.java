/*
 * Sends a view click to one of two handlers chosen by kind: dismissDialogOnClick on a captured
 * Dialog, or acceptFirstRequestClick on a captured MyFriendsList.
 */
package com.milerex.tracker.android.mediaPlayer;

import android.app.Dialog;
import android.view.View;

import com.milerex.tracker.android.profile_friends.MyFriendsList;

public final class MediaPlayerClickListener implements View.OnClickListener {
    // Selects the handler: 0 for the player dialog, anything else for the friends list.
    public final int kind;
    public final Object target;

    public MediaPlayerClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch(this.kind) {
            case 0:
                // The target is typed Object, so a target that does not match the kind fails only
                // when a click arrives, with ClassCastException.
                MediaPlayerSessionInProgressActivity.dismissDialogOnClick((Dialog)this.target, view);
                break;
            default:
                MyFriendsList.acceptFirstRequestClick((MyFriendsList)this.target, view);
                break;
        }

    }
}
