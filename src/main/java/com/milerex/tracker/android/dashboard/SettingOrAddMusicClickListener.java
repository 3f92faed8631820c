/*
 * Same two-way routing between SettingActivity and AddMusicPlaylistActivity as
 * SettingOrAddMusicActivityClickListener, but to the item-click and button-click handlers. caseId
 * 0 picks the settings side.
 */
package com.milerex.tracker.android.dashboard;

import android.view.View;

import com.milerex.tracker.android.base.BaseActivity;
import com.milerex.tracker.android.playlist.addmusic.AddMusicPlaylistActivity;

public final class SettingOrAddMusicClickListener implements View.OnClickListener {
    // Selects which handler onClick dispatches to.
    public final int caseId;
    /**
     * Its concrete type must match caseId, because onClick casts it without checking.
     */
    public final BaseActivity activity;

    public SettingOrAddMusicClickListener(BaseActivity activity, int caseId) {
        this.caseId = caseId;
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.caseId) {
            case 0:
                SettingActivity.onSettingItemClick((SettingActivity) this.activity, view);
                return;
            default:
                AddMusicPlaylistActivity.onAddMusicButtonClick((AddMusicPlaylistActivity) this.activity, view);
                return;
        }
    }
}
