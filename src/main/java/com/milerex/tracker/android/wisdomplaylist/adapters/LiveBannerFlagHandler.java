/*
 * Kotlin callback that receives a Boolean and forwards it to LiveBannerAdapter.onEntitlementResult
 * with four values captured at construction: the banner item, its view holder, an int position and
 * the adapter. Whatever that method returns is returned as the callback's result.
 */
package com.milerex.tracker.android.wisdomplaylist.adapters;

import com.milerex.tracker.android.utils.Models$WisdomResponse;

import kotlin.jvm.functions.Function1;

public final class LiveBannerFlagHandler implements Function1 {

    public final Models$WisdomResponse.WisdomData.LiveBannerItem liveBannerItem;

    public final LiveBannerAdapter.LiveBannerViewHolder liveBannerViewHolder;

    /**
     * Position as captured at construction; it is passed unchanged even if the callback runs
     * later.
     */
    public final int position;

    public final LiveBannerAdapter liveBannerAdapter;

    public LiveBannerFlagHandler(Models$WisdomResponse.WisdomData.LiveBannerItem liveBannerItem, LiveBannerAdapter.LiveBannerViewHolder liveBannerViewHolder, int i, LiveBannerAdapter liveBannerAdapter) {
        this.liveBannerItem = liveBannerItem;
        this.liveBannerViewHolder = liveBannerViewHolder;
        this.position = i;
        this.liveBannerAdapter = liveBannerAdapter;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Cast and unboxed, so the argument must be a non-null Boolean.
        boolean booleanValue = ((Boolean) obj).booleanValue();
        Models$WisdomResponse.WisdomData.LiveBannerItem liveBannerItem = this.liveBannerItem;
        LiveBannerAdapter.LiveBannerViewHolder liveBannerViewHolder = this.liveBannerViewHolder;
        int i = this.position;
        LiveBannerAdapter liveBannerAdapter = this.liveBannerAdapter;
        return LiveBannerAdapter.onEntitlementResult(liveBannerItem, liveBannerViewHolder, i, liveBannerAdapter, booleanValue);
    }
}
