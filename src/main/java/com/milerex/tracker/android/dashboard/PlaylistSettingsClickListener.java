/*
 * Click listener that calls SettingActivity.openEditProfile when kind is 0 and
 * PlaylistDetailActivity.onShareClick for any other kind. The stored BaseActivity is cast to that
 * class when clicked.
 */
package com.milerex.tracker.android.dashboard;

import android.view.View;

import com.milerex.tracker.android.base.BaseActivity;
import com.milerex.tracker.android.playlist.PlaylistDetailActivity;

public final class PlaylistSettingsClickListener implements View.OnClickListener {
    public final int kind;
    public final BaseActivity activity;

    public PlaylistSettingsClickListener(BaseActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // The activity passed at construction must be of the class kind selects, else the cast
        // throws ClassCastException.
        switch (this.kind) {
            case 0:
                SettingActivity.openEditProfile((SettingActivity)activity, v);
                return;
            default:
                PlaylistDetailActivity.onShareClick((PlaylistDetailActivity)activity, v);
                return;
        }
    }
}
