/*
 * When run, passes the single wrapped list view to that class's static scroll routine. The task
 * changes no state of its own, so it can be run more than once.
 */
package com.milerex.tracker.android.feeds;

/**
 * Runnable that forwards to HorizontalListView.
 */
public final class HorizontalListScrollTask implements Runnable {
    public final HorizontalListView listView;

    public HorizontalListScrollTask(HorizontalListView listView) {
        this.listView = listView;
    }

    @Override
    public final void run() {
        HorizontalListView.runScrollTask(listView);
    }
}
