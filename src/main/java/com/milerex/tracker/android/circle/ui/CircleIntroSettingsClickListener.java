/*
 * Click listener class reused by three screens: the kind given at construction picks the static
 * handler, and the stored activity is cast to that screen before the view is forwarded.
 */
package com.milerex.tracker.android.circle.ui;

import android.view.View;

import com.milerex.tracker.android.base.BaseActivity;
import com.milerex.tracker.android.dashboard.SettingActivity;
import com.milerex.tracker.android.friends.NewFriendsActivity;

public final class CircleIntroSettingsClickListener implements View.OnClickListener {
    public final int kind;
    public final BaseActivity target;

    public CircleIntroSettingsClickListener(BaseActivity baseActivity, int i) {
        this.kind = i;
        this.target = baseActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Kind 0 goes to the circle intro close handler and 1 to the subscription handler. Any
        // other value goes to the first friend request handler, so the target must then be
        // NewFriendsActivity.
        switch (this.kind) {
            case 0:
                CircleIntroActivity.onCloseClicked((CircleIntroActivity) this.target, view);
                return;
            case 1:
                SettingActivity.openSubscription((SettingActivity) this.target, view);
                return;
            default:
                NewFriendsActivity.acceptFirstRequest((NewFriendsActivity) this.target, view);
                return;
        }
    }
}
