/*
 * Relays a tap on a live banner view to the static LiveBannerAdapter.handleItemClick. It passes
 * the banner item and adapter fixed at construction plus the clicked view.
 */
package com.milerex.tracker.android.wisdomplaylist.adapters;

import android.view.View;

import com.milerex.tracker.android.utils.Models$WisdomResponse;

public final class LiveBannerClickListener implements View.OnClickListener {

    public final Models$WisdomResponse.WisdomData.LiveBannerItem liveBannerItem;

    public final LiveBannerAdapter liveBannerAdapter;

    public LiveBannerClickListener(Models$WisdomResponse.WisdomData.LiveBannerItem liveBannerItem, LiveBannerAdapter liveBannerAdapter) {
        this.liveBannerItem = liveBannerItem;
        this.liveBannerAdapter = liveBannerAdapter;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Both fields are final, so each listener stays bound to the one banner it was created
        // for.
        Models$WisdomResponse.WisdomData.LiveBannerItem liveBannerItem = this.liveBannerItem;
        LiveBannerAdapter liveBannerAdapter = this.liveBannerAdapter;
        LiveBannerAdapter.handleItemClick(liveBannerItem, liveBannerAdapter, view);
    }
}
