/*
 * When the pull-to-refresh list reports its last item visible, this calls the static
 * NewMe_Tab.onFeedEndReached with no arguments and holds no state.
 */
package com.milerex.tracker.android.feeds;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

public final class NewMeTabRefreshCompleteListener implements PullToRefreshBase.OnLastItemVisibleListener {
  @Override  // com.handmark.pulltorefresh.library.PullToRefreshBase$OnLastItemVisibleListener
  public final void onLastItemVisible() {
    NewMe_Tab.onFeedEndReached();
  }
}
