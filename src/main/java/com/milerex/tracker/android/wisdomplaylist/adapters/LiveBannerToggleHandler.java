/*
 * Kotlin callback that receives a Boolean and passes it to LiveBannerAdapter.onSubscriptionResult
 * with the adapter and banner item captured at construction, returning that method's result.
 */
package com.milerex.tracker.android.wisdomplaylist.adapters;

import com.milerex.tracker.android.utils.Models$WisdomResponse;

import kotlin.jvm.functions.Function1;

public final class LiveBannerToggleHandler implements Function1 {

    public final LiveBannerAdapter liveBannerAdapter;

    public final Models$WisdomResponse.WisdomData.LiveBannerItem liveBannerItem;

    public LiveBannerToggleHandler(Models$WisdomResponse.WisdomData.LiveBannerItem liveBannerItem, LiveBannerAdapter liveBannerAdapter) {
        this.liveBannerAdapter = liveBannerAdapter;
        this.liveBannerItem = liveBannerItem;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        boolean booleanValue = ((Boolean) obj).booleanValue();
        LiveBannerAdapter liveBannerAdapter = this.liveBannerAdapter;
        Models$WisdomResponse.WisdomData.LiveBannerItem liveBannerItem = this.liveBannerItem;
        // The constructor takes the item first, but onSubscriptionResult expects the adapter
        // first; keep this order when editing either signature.
        return LiveBannerAdapter.onSubscriptionResult(liveBannerAdapter, liveBannerItem, booleanValue);
    }
}
