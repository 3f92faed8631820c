package com.milerex.tracker.android.feeds;

import com.handmark.pulltorefresh.library.e_2;

// Pull-to-refresh callback for EveryOne_Tab without captured state.
public final class EveryOneTabRefreshCompleteListener implements e_2.k_2 {

    /**
     * Holds no state, so it can be shared.
     */
    @Override
    public final void a() {
        // No tab instance is captured, so nothing here depends on which tab registered it.
        EveryOne_Tab.noOp();
    }
}
