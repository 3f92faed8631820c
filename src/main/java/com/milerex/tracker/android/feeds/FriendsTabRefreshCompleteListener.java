package com.milerex.tracker.android.feeds;

import com.handmark.pulltorefresh.library.e_2;

// Pull-to-refresh callback for Friends_Tab without captured state.
public final class FriendsTabRefreshCompleteListener implements e_2.k_2 {

    /**
     * Holds no state, so it can be shared between views.
     */
    @Override
    public final void a() {
        // Static, so no Friends_Tab instance is involved.
        Friends_Tab.doNothing();
    }
}
