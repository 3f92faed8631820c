/*
 * Click listener that calls SettingActivity.selectLightTheme when kind is 0 and
 * PlaylistDetailActivity.onDownloadClick otherwise. The stored BaseActivity is cast to that class
 * at click time.
 */
package com.milerex.tracker.android.dashboard;

import android.view.View;

import com.milerex.tracker.android.base.BaseActivity;
import com.milerex.tracker.android.playlist.PlaylistDetailActivity;

public final class PlaylistActivityClickListener implements View.OnClickListener {
    public final int kind;
    public final BaseActivity activity;

    public PlaylistActivityClickListener(BaseActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // Any kind other than 0, including negative values, takes the PlaylistDetailActivity
        // branch.
        switch (this.kind) {
            case 0:
                SettingActivity.selectLightTheme((SettingActivity)activity, v);
                return;
            default:
                PlaylistDetailActivity.onDownloadClick((PlaylistDetailActivity)activity, v);
                return;
        }
    }
}
