/*
 * Click listener shared by three screens, with the kind code picking the handler and the cast for
 * target. Kind 0 calls MeNewFragment$getMeData$1$1.onShowAllSectionClick. Kind 1 calls
 * NewFriends_Tab.onAddFriendClick.
 */
package com.milerex.tracker.android.dashboard;

import android.view.View;

import com.milerex.tracker.android.feeds.NewFriends_Tab;
import com.milerex.tracker.android.wisdom.NewWisdomSessionActivity;

public final class MeFriendsWisdomClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public MeFriendsWisdomClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Every kind other than 0 or 1 reaches the default branch and casts target to
        // NewWisdomSessionActivity. A target of another type then throws ClassCastException.
        switch (this.kind) {
            case 0:
                MeNewFragment$getMeData$1$1.onShowAllSectionClick((MeNewFragment) this.target, view);
                return;
            case 1:
                NewFriends_Tab.onAddFriendClick((NewFriends_Tab) this.target, view);
                return;
            default:
                NewWisdomSessionActivity.onCompleteClicked((NewWisdomSessionActivity) this.target, view);
                return;
        }
    }
}
