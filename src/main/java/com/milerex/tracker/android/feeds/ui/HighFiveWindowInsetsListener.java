/*
 * A stateless insets listener that delegates to HighFiveUserListActivity.applyWindowInsets.
 * Whatever insets that method returns is what this callback gives back to the framework.
 */
package com.milerex.tracker.android.feeds.ui;

public final class HighFiveWindowInsetsListener implements androidx.core.view.OnApplyWindowInsetsListener {

  public HighFiveWindowInsetsListener() {
  }

  @Override
  public final androidx.core.view.WindowInsetsCompat onApplyWindowInsets(android.view.View view, androidx.core.view.WindowInsetsCompat windowInsetsCompat) {
    return HighFiveUserListActivity.applyWindowInsets(view, windowInsetsCompat);
  }
}
