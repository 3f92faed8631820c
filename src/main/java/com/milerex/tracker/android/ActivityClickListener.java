/*
 * Forwards a view click to a static handler on one of three activities, picked by the selector
 * fixed at construction.
 */
package com.milerex.tracker.android;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.milerex.tracker.android.group.ui.activity.CreateGroupActivity;
import com.milerex.tracker.android.wisdomplaylist.WisdomVideoPlayerActivity;

public final class ActivityClickListener implements View.OnClickListener {
    public final AppCompatActivity activity;
    public final int selector;

    public ActivityClickListener(AppCompatActivity activity, int selector) {
        this.selector = selector;
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(android.view.View view) {
        // 0 and 1 have their own cases; any other value, say 2, reaches the video player case, and
        // an activity of the wrong class makes the cast throw ClassCastException.
        switch (this.selector) {
            case 0: NotificationsPermissionActivity.onNotifPermissionClick((NotificationsPermissionActivity) this.activity, view); return;
            case 1: CreateGroupActivity.onBackClicked((CreateGroupActivity) this.activity, view); return;
            default: WisdomVideoPlayerActivity.enterFullScreen((WisdomVideoPlayerActivity) this.activity, view); return;
        }
    }
}
