/*
 * Keeps a BaseActivity and a kind and sends each click to one of three screens: circle settings
 * back for 0, app sharing in SettingActivity for 1, and playlist-session back for anything else.
 */
package com.milerex.tracker.android.circle.ui;

import android.view.View;

import com.milerex.tracker.android.base.BaseActivity;
import com.milerex.tracker.android.dashboard.SettingActivity;
import com.milerex.tracker.android.playlist.player.PlayListSessionActivity;

// Forwards clicks to the handler selected by kind.
public final class SettingsPlaylistClickListener implements View.OnClickListener {
    public final int kind;

    /**
     * Its concrete type must match kind: CircleSettingsActivity, SettingActivity or
     * PlayListSessionActivity, or the click throws ClassCastException.
     */
    public final BaseActivity activity;

    public SettingsPlaylistClickListener(BaseActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                CircleSettingsActivity.onBackClicked((CircleSettingsActivity) activity, view);
                break;
            }
            case 1: {
                SettingActivity.shareApp((SettingActivity) activity, view);
                break;
            }
            default: {
                // Any kind besides 0 and 1, for example 2 or -1, lands here.
                PlayListSessionActivity.onBackPressedClick((PlayListSessionActivity) activity, view);
                break;
            }
        }
    }
}
