/*
 * Callback binding a PromotionBannerAdapter and five strings; each Boolean it receives goes with
 * them to PromotionBannerAdapter.onBannerToggle, whose result it returns.
 */
package com.milerex.tracker.android.dashboard.adapter;

import kotlin.jvm.functions.Function1;

public final class PromotionBannerToggleFunction implements Function1 {
    public final PromotionBannerAdapter adapter;
    public final String first;
    public final String second;
    public final String third;
    public final String fourth;
    public final String fifth;

    public PromotionBannerToggleFunction(PromotionBannerAdapter promotionBannerAdapter, String str, String str2, String str3, String str4, String str5) {
        this.first = str;
        this.adapter = promotionBannerAdapter;
        this.second = str2;
        this.third = str3;
        this.fourth = str4;
        this.fifth = str5;
    }

    @Override
    public final Object invoke(Object obj) {
        // This handler takes one string, then the adapter, then the other four and the flag,
        // unlike onBannerClick's order; a null argument throws on unboxing.
        return PromotionBannerAdapter.onBannerToggle(this.first, this.adapter, this.second, this.third, this.fourth, this.fifth, ((Boolean) obj).booleanValue());
    }
}
