/*
 * Click listener for two BaseActivity screens, chosen by the kind code. Kind 0 casts the activity
 * to SettingActivity and calls onBackClicked.
 */
package com.milerex.tracker.android.dashboard;

import android.view.View;

import com.milerex.tracker.android.base.BaseActivity;
import com.milerex.tracker.android.friends.NewFriendsActivity;

public final class SettingOrNewFriendsClickListener implements View.OnClickListener {
    public final int kind;
    public final BaseActivity activity;

    public SettingOrNewFriendsClickListener(BaseActivity baseActivity, int kind) {
        this.kind = kind;
        this.activity = baseActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Any other kind casts the activity to NewFriendsActivity and calls acceptSecondRequest. A
        // mismatched kind and activity throws ClassCastException when the view is clicked.
        switch (this.kind) {
            case 0:
                SettingActivity.onBackClicked((SettingActivity) this.activity, view);
                return;
            default:
                NewFriendsActivity.acceptSecondRequest((NewFriendsActivity) this.activity, view);
                return;
        }
    }
}
