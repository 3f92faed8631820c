/*
 * Runnable that calls resetLiveClickGuard on the captured live adapter when run. It carries no
 * data of its own, so the reset happens whenever the runner executes it.
 */
package com.milerex.tracker.android.dashboard.adapter;

public final class DailyYogaZoomLiveRefreshTask implements Runnable {
    public final DailyYogaZoomLiveAdapter adapter;

    public DailyYogaZoomLiveRefreshTask(DailyYogaZoomLiveAdapter dailyYogaZoomLiveAdapter) {
        this.adapter = dailyYogaZoomLiveAdapter;
    }

    @Override // java.lang.Runnable
    public final void run() {
        DailyYogaZoomLiveAdapter.resetLiveClickGuard(this.adapter);
    }
}
