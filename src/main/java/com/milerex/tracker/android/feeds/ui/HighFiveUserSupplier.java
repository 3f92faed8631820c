/*
 * A Kotlin no-argument function that calls HighFiveUserListActivity.createViewModel for the bound
 * activity on every invoke. It does not cache the result.
 */
package com.milerex.tracker.android.feeds.ui;

public final class HighFiveUserSupplier implements kotlin.jvm.functions.Function0 {
  public final HighFiveUserListActivity activity;

  public HighFiveUserSupplier(HighFiveUserListActivity activity) {
    this.activity = activity;
  }

  @Override
  public final Object invoke() {
    return HighFiveUserListActivity.createViewModel(activity);
  }
}
