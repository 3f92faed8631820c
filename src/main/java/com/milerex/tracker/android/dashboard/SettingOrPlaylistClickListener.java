/*
 * Click listener whose target is declared as Object. caseId 0 sends a click to a SettingActivity
 * dialog option handler, and any other value sends it to the device-button handler of
 * PlayListSessionActivity.
 */
package com.milerex.tracker.android.dashboard;

import android.view.View;

import com.milerex.tracker.android.playlist.player.PlayListSessionActivity;

public final class SettingOrPlaylistClickListener implements View.OnClickListener {
    // Selects which handler onClick dispatches to.
    public final int caseId;
    /**
     * Not always an activity: for caseId 0 it is cast to the type the settings dialog handler
     * takes, and otherwise to PlayListSessionActivity.
     */
    public final Object target;

    public SettingOrPlaylistClickListener(Object target, int caseId) {
        this.caseId = caseId;
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.caseId) {
            case 0:
                SettingActivity.onDialogOptionClick((androidx.appcompat.app.d_2) this.target, view);
                return;
            default:
                PlayListSessionActivity.onDeviceButtonClick$lambda$22((PlayListSessionActivity) this.target, view);
                return;
        }
    }
}
