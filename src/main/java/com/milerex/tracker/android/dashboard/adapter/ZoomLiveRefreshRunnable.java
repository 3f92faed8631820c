/*
 * Calls ZoomLiveAdapter.refresh on the stored adapter each time it runs, on whatever thread runs
 * it.
 */
package com.milerex.tracker.android.dashboard.adapter;

public final class ZoomLiveRefreshRunnable implements java.lang.Runnable {
    public final ZoomLiveAdapter adapter;

    public ZoomLiveRefreshRunnable(ZoomLiveAdapter zoomLiveAdapter) {
        this.adapter = zoomLiveAdapter;
    }

    @Override
    public final void run() {
        ZoomLiveAdapter.refresh(this.adapter);
    }
}
