/*
 * Kotlin callback bound to one FeedExploreAdapter; it casts its argument to Boolean and returns
 * FeedExploreAdapter.onOfflineAccessResult for that adapter and value.
 */
package com.milerex.tracker.android.dashboard;

import kotlin.jvm.functions.Function1;

public final class FeedExploreBooleanHandler implements Function1 {
   public final FeedExploreAdapter adapter;

   public FeedExploreBooleanHandler(FeedExploreAdapter adapter) {
      this.adapter = adapter;
   }

   @Override
   public final Object invoke(Object value) {
      Boolean granted = (Boolean)value;
      return FeedExploreAdapter.onOfflineAccessResult(this.adapter, granted);
   }
}
