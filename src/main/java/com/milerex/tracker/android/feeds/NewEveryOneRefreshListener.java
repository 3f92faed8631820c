package com.milerex.tracker.android.feeds;

/**
 * Pull-to-refresh callback that forwards to NewEveryOne_Tab.
 */
public final class NewEveryOneRefreshListener implements com.handmark.pulltorefresh.library.e_2.g_2 {
    /**
     * Holds no tab reference, so the event goes to a static handler.
     */
    @Override
    public final void a() {
        NewEveryOne_Tab.onRefreshEvent();
    }
}
