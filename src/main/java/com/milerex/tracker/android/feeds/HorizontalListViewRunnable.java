/*
 * run hands the captured HorizontalListView to HorizontalListView.runPendingLayout, so that call
 * can be scheduled anywhere a Runnable is accepted.
 */
package com.milerex.tracker.android.feeds;

public final class HorizontalListViewRunnable implements Runnable {
  public final HorizontalListView listView;

  public HorizontalListViewRunnable(HorizontalListView listView) {
    this.listView = listView;
  }

  @Override  // java.lang.Runnable
  public final void run() {
    HorizontalListView.runPendingLayout(this.listView);
  }
}
