/*
 * Click listener serving both the settings screen and the add-music playlist screen. caseId 0
 * sends the click to a SettingActivity entry handler, and any other value sends it to an
 * AddMusicPlaylistActivity action handler.
 */
package com.milerex.tracker.android.dashboard;

import android.view.View;

import com.milerex.tracker.android.base.BaseActivity;
import com.milerex.tracker.android.playlist.addmusic.AddMusicPlaylistActivity;

public final class SettingOrAddMusicActivityClickListener implements View.OnClickListener {
    // Selects which handler onClick dispatches to.
    public final int caseId;
    /**
     * Held as BaseActivity and cast in onClick, so it must be the activity type that caseId
     * selects.
     */
    public final BaseActivity activity;

    public SettingOrAddMusicActivityClickListener(BaseActivity activity, int caseId) {
        this.caseId = caseId;
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.caseId) {
            case 0:
                SettingActivity.onSettingEntryClick((SettingActivity) this.activity, view);
                return;
            default:
                AddMusicPlaylistActivity.onAddMusicActionClick((AddMusicPlaylistActivity) this.activity, view);
                return;
        }
    }
}
