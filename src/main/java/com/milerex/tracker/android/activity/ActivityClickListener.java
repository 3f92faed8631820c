/*
 * Routes a click to one of three activity handlers, chosen by an integer fixed at construction,
 * and passes along the stored activity and the clicked view. The stored activity is cast to the
 * handler's own type only when the click arrives, so the activity given to the constructor must
 * match the chosen variant.
 */
package com.milerex.tracker.android.activity;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.milerex.tracker.android.circle.ui.ZoomLiveEventCreateActivity;
import com.milerex.tracker.android.profile_friends.FriendsDetail;

public final class ActivityClickListener implements View.OnClickListener {

    // selects which handler onClick dispatches to
    public final int variant;
    public final AppCompatActivity host;

    public ActivityClickListener(AppCompatActivity appCompatActivity, int i) {
        this.variant = i;
        this.host = appCompatActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.variant) {
            case 0:
                DeleteAccountActivity.onCancelTextClick((DeleteAccountActivity) this.host, view);
                return;
            case 1:
                ZoomLiveEventCreateActivity.onDateClick((ZoomLiveEventCreateActivity) this.host, view);
                return;
            // Any variant other than 0 or 1 lands here, negative values included.
            default:
                FriendsDetail.onSendRequestClicked((FriendsDetail) this.host, view);
                return;
        }
    }
}
