/*
 * Click listener that, depending on the selector fixed at construction, forwards the clicked view
 * and the stored activity, cast to the right class, to one of four static activity handlers.
 */
package com.milerex.tracker.android;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.milerex.tracker.android.circle.ui.CircleNotificationsActivity;
import com.milerex.tracker.android.group.ui.activity.CreateGroupActivity;
import com.milerex.tracker.android.wisdomplaylist.WisdomVideoPlayerActivity;

public final class MultiActivityClickListener implements View.OnClickListener {
    public final AppCompatActivity activity;
    public final int selector;

    public MultiActivityClickListener(AppCompatActivity activity, int selector) {
        this.selector = selector;
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(android.view.View view) {
        // 0 goes to NotificationsPermissionActivity, 1 to CircleNotificationsActivity, 2 to
        // CreateGroupActivity and any other value to WisdomVideoPlayerActivity; a stored activity
        // of another class makes the cast throw ClassCastException.
        switch (this.selector) {
            case 0: NotificationsPermissionActivity.onNotNowClick((NotificationsPermissionActivity) this.activity, view); return;
            case 1: CircleNotificationsActivity.onBackClick((CircleNotificationsActivity) this.activity, view); return;
            case 2: CreateGroupActivity.onCreateClicked((CreateGroupActivity) this.activity, view); return;
            default: WisdomVideoPlayerActivity.exitFullScreen((WisdomVideoPlayerActivity) this.activity, view); return;
        }
    }
}
