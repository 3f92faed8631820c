package com.milerex.tracker.android.feeds;

import com.handmark.pulltorefresh.library.e_2;

// Pull-to-refresh callback for NewEveryOne_Tab without captured state.
public final class NewEveryOneTabRefreshCompleteListener implements e_2.k_2 {

    /**
     * Holds no state, so it can be shared between views.
     */
    @Override
    public final void a() {
        // Static, so no NewEveryOne_Tab instance is involved.
        NewEveryOne_Tab.doNothing();
    }
}
