package com.milerex.tracker.android.feeds;

import com.handmark.pulltorefresh.library.e_2;

// Pull-to-refresh callback for Me_Tab without captured state.
public final class MeTabRefreshCompleteListener implements e_2.k_2 {

    /**
     * Holds no state, so one instance can serve any number of views.
     */
    @Override
    public final void a() {
        // Delegates to a static method, so no tab instance is involved.
        Me_Tab.noOp();
    }
}
