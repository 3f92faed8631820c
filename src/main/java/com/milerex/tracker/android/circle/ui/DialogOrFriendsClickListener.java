/*
 * Click listener keyed by switching_field: 0 passes a Dialog target to
 * ZoomLiveEventCreateActivity.onDialogDismissClick, and any other value passes a MyFriendsList to
 * MyFriendsList.returnFriendsResult.
 */
package com.milerex.tracker.android.circle.ui;

import android.app.Dialog;
import android.view.View;

import com.milerex.tracker.android.profile_friends.MyFriendsList;

public final class DialogOrFriendsClickListener implements View.OnClickListener {
    /**
     * Holds a Dialog for selector 0 and a MyFriendsList otherwise, and is cast only when a click
     * arrives.
     */
    public final Object target;
    public final int switching_field;

    public DialogOrFriendsClickListener(Object obj, int i) {
        this.switching_field = i;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.switching_field) {
            case 0:
                ZoomLiveEventCreateActivity.onDialogDismissClick((Dialog) this.target, view);
                break;
            default:
                MyFriendsList.returnFriendsResult((MyFriendsList) this.target, view);
                break;
        }
    }
}
