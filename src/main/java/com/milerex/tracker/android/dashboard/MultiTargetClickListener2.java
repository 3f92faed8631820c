/*
 * Click listener that, for kind 0, casts its target to SettingActivity and calls
 * onSettingsOptionClick. For any other kind it casts the target to a Dialog and calls
 * PlayListSessionActivity.onSessionDialogClick.
 */
package com.milerex.tracker.android.dashboard;

import android.app.Dialog;
import android.view.View;

import com.milerex.tracker.android.playlist.player.PlayListSessionActivity;

public final class MultiTargetClickListener2 implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public MultiTargetClickListener2(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        // Because target is an Object, nothing checks it against kind until a click.
        switch (this.kind) {
            case 0:
                SettingActivity.onSettingsOptionClick((SettingActivity)target, v);
                return;
            default:
                PlayListSessionActivity.onSessionDialogClick((Dialog)target, v);
                return;
        }
    }
}
