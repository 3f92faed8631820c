/*
 * Kotlin one-argument callback that receives a Boolean and forwards it to
 * EpisodeAdapter.onEntitlementResult. The episode item and EpisodeAdapter.ViewHolder captured at
 * construction go with it, and whatever that method returns becomes the callback's result.
 */
package com.milerex.tracker.android.wisdomplaylist.adapters;

import com.milerex.tracker.android.utils.Models$WisdomResponse;

import kotlin.jvm.functions.Function1;

public final class EpisodeFlagHandler implements Function1 {

    public final Models$WisdomResponse.WisdomData.WisdomItem.EpisodeItem episodeItem;

    public final EpisodeAdapter.ViewHolder viewHolder;

    public EpisodeFlagHandler(Models$WisdomResponse.WisdomData.WisdomItem.EpisodeItem episodeItem, EpisodeAdapter.ViewHolder viewHolder) {
        this.episodeItem = episodeItem;
        this.viewHolder = viewHolder;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The argument is cast and unboxed, so the caller must pass a non-null Boolean.
        boolean booleanValue = ((Boolean) obj).booleanValue();
        Models$WisdomResponse.WisdomData.WisdomItem.EpisodeItem episodeItem = this.episodeItem;
        EpisodeAdapter.ViewHolder viewHolder = this.viewHolder;
        return EpisodeAdapter.onEntitlementResult(episodeItem, viewHolder, booleanValue);
    }
}
