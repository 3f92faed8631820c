/*
 * Forwards a click to onCompleteClick, onSubmitClick or openReminders, each a static handler on a
 * different screen, according to an integer fixed at construction. It hands over the stored
 * activity and the clicked view.
 */
package com.milerex.tracker.android.activity;

import android.view.View;

import com.milerex.tracker.android.base.BaseActivity;
import com.milerex.tracker.android.circle.ui.ZoomLiveEventCreateActivity;
import com.milerex.tracker.android.profile_friends.FriendsDetail;
import com.milerex.tracker.android.profile_friends.FriendsDetail$loadProfileData$1$1;

public final class ZoomEventFriendsProfileClickListener implements View.OnClickListener {

    // selects which handler onClick dispatches to
    public final int variant;
    public final BaseActivity activity;

    public ZoomEventFriendsProfileClickListener(BaseActivity baseActivity, int i) {
        this.variant = i;
        this.activity = baseActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Case 0 needs a NewYoutubeVideoSessionActivity, case 1 a ZoomLiveEventCreateActivity and
        // any other value a FriendsDetail. An activity of the wrong type fails the cast with
        // ClassCastException.
        switch (this.variant) {
            case 0:
                NewYoutubeVideoSessionActivity.onCompleteClick((NewYoutubeVideoSessionActivity) this.activity, view);
                return;
            case 1:
                ZoomLiveEventCreateActivity.onSubmitClick((ZoomLiveEventCreateActivity) this.activity, view);
                return;
            default:
                FriendsDetail$loadProfileData$1$1.openReminders((FriendsDetail) this.activity, view);
                return;
        }
    }
}
