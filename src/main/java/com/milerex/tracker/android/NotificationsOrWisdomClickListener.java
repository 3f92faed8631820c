package com.milerex.tracker.android;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.milerex.tracker.android.wisdomplaylist.WisdomVideoPlayerActivity;

/**
 * Click listener shared by two activities.
 */
public final class NotificationsOrWisdomClickListener implements View.OnClickListener {
    public final AppCompatActivity activity;
    public final int selector;

    public NotificationsOrWisdomClickListener(AppCompatActivity activity, int selector) {
        this.selector = selector;
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(android.view.View view) {
        // Only 0 expects a NotificationsPermissionActivity; every other selector requires a
        // WisdomVideoPlayerActivity, or the cast fails on click.
        switch (this.selector) {
            case 0: NotificationsPermissionActivity.openAppSettings((NotificationsPermissionActivity) this.activity, view); return;
            default: WisdomVideoPlayerActivity.onPipButtonClick((WisdomVideoPlayerActivity) this.activity, view); return;
        }
    }
}
