/*
 * Dispatches a view click to one of two screen handlers chosen by kind. Both handlers are reached
 * through a BaseActivity reference held since construction.
 */
package com.milerex.tracker.android.livesession.ui;

import android.view.View;

import com.milerex.tracker.android.base.BaseActivity;
import com.milerex.tracker.android.profile_friends.FriendsDetail;

public final class SessionClickListener implements View.OnClickListener {
    // Selects the handler: 0 for the YouTube session screen, anything else for the friend detail screen.
    public final int kind;
    public final BaseActivity activity;

    public SessionClickListener(BaseActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch(this.kind) {
            case 0:
                // For kind 0 the activity must be a YoutubeVideoSessionActivity, and for any other
                // kind it must be a FriendsDetail. Otherwise the cast throws ClassCastException
                // when the click arrives, not when the listener is built.
                YoutubeVideoSessionActivity.onCompleteClick((YoutubeVideoSessionActivity)this.activity, view);
                break;
            default:
                FriendsDetail.onBackClicked((FriendsDetail)this.activity, view);
                break;
        }

    }
}
