/*
 * Kotlin callback that receives an episode item and passes it to
 * WisdomAdapter.handleEntitlementCheck, returning that method's result. The adapter, view holder
 * and wisdom item captured at construction are passed along with it.
 */
package com.milerex.tracker.android.wisdomplaylist.adapters;

import com.milerex.tracker.android.utils.Models$WisdomResponse;

import kotlin.jvm.functions.Function1;

public final class WisdomItemHandler implements Function1 {

    public final WisdomAdapter wisdomAdapter;

    public final WisdomAdapter.ViewHolder viewHolder;

    public final Models$WisdomResponse.WisdomData.WisdomItem wisdomItem;

    public WisdomItemHandler(WisdomAdapter wisdomAdapter, WisdomAdapter.ViewHolder viewHolder, Models$WisdomResponse.WisdomData.WisdomItem wisdomItem) {
        this.wisdomAdapter = wisdomAdapter;
        this.viewHolder = viewHolder;
        this.wisdomItem = wisdomItem;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Only the episode varies between calls; a non-EpisodeItem argument throws
        // ClassCastException here, while null passes the cast unchanged.
        Models$WisdomResponse.WisdomData.WisdomItem.EpisodeItem episodeItem = (Models$WisdomResponse.WisdomData.WisdomItem.EpisodeItem) obj;
        WisdomAdapter wisdomAdapter = this.wisdomAdapter;
        WisdomAdapter.ViewHolder viewHolder = this.viewHolder;
        Models$WisdomResponse.WisdomData.WisdomItem wisdomItem = this.wisdomItem;
        return WisdomAdapter.handleEntitlementCheck(wisdomAdapter, viewHolder, wisdomItem, episodeItem);
    }
}
