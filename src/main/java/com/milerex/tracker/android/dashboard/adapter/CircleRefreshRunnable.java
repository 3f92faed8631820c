/*
 * Calls CircleRecyclerAdapter.refresh on the stored adapter each time it runs, on whichever thread
 * runs it.
 */
package com.milerex.tracker.android.dashboard.adapter;

public final class CircleRefreshRunnable implements java.lang.Runnable {
    public final CircleRecyclerAdapter adapter;

    public CircleRefreshRunnable(CircleRecyclerAdapter circleRecyclerAdapter) {
        this.adapter = circleRecyclerAdapter;
    }

    @Override
    public final void run() {
        CircleRecyclerAdapter.refresh(this.adapter);
    }
}
