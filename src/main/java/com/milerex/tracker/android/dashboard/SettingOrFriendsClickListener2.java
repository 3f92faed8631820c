/*
 * Click listener for two activities of the shared BaseActivity type, with the kind code choosing
 * the handler. Kind 0 casts to SettingActivity and calls showPrivacyDialog.
 */
package com.milerex.tracker.android.dashboard;

import android.view.View;

import com.milerex.tracker.android.base.BaseActivity;
import com.milerex.tracker.android.friends.NewFriendsActivity;

public final class SettingOrFriendsClickListener2 implements View.OnClickListener {
    public final int kind;
    public final BaseActivity activity;

    public SettingOrFriendsClickListener2(BaseActivity baseActivity, int kind) {
        this.kind = kind;
        this.activity = baseActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Any other kind casts the activity to NewFriendsActivity and calls declineFirstRequest. A
        // kind that does not match the activity throws ClassCastException on click.
        switch (this.kind) {
            case 0:
                SettingActivity.showPrivacyDialog((SettingActivity) this.activity, view);
                return;
            default:
                NewFriendsActivity.declineFirstRequest((NewFriendsActivity) this.activity, view);
                return;
        }
    }
}
