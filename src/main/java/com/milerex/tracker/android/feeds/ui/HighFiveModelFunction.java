/*
 * Adapts HighFiveUserListActivity.onModelLoaded to a Kotlin one-argument function, with the
 * activity bound at construction.
 */
package com.milerex.tracker.android.feeds.ui;

public final class HighFiveModelFunction implements kotlin.jvm.functions.Function1 {
  public final HighFiveUserListActivity activity;

  public HighFiveModelFunction(HighFiveUserListActivity activity) {
    this.activity = activity;
  }

  /**
   * The argument is cast unchecked, so a value of another type throws ClassCastException. A null
   * passes the cast unchanged.
   */
  @Override
  public final Object invoke(Object model) {
    return HighFiveUserListActivity.onModelLoaded(activity, (com.milerex.tracker.android.feeds.model.HighFiveUserListModel)model);
  }
}
