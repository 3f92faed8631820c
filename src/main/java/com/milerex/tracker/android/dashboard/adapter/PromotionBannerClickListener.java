/*
 * Click listener binding a PromotionBannerAdapter and five strings, and forwarding them with the
 * clicked view to PromotionBannerAdapter.onBannerClick.
 */
package com.milerex.tracker.android.dashboard.adapter;

import android.view.View;

public final class PromotionBannerClickListener implements View.OnClickListener {
    public final PromotionBannerAdapter adapter;
    public final String first;
    public final String second;
    public final String third;
    public final String fourth;
    public final String fifth;

    /**
     * The fields are assigned in a different order from the parameters, but each keeps its own
     * argument; the handler takes three strings, then the adapter, then the remaining two.
     */
    public PromotionBannerClickListener(PromotionBannerAdapter promotionBannerAdapter, String str, String str2, String str3, String str4, String str5) {
        this.first = str;
        this.second = str2;
        this.third = str3;
        this.adapter = promotionBannerAdapter;
        this.fourth = str4;
        this.fifth = str5;
    }

    @Override
    public final void onClick(View view) {
        PromotionBannerAdapter.onBannerClick(this.first, this.second, this.third, this.adapter, this.fourth, this.fifth, view);
    }
}
