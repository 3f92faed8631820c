/*
 * Binds one redemption item, its view holder and the adapter into a click listener. Each click
 * forwards all three, plus the clicked view, to RedemptionAdapter.onRedemptionItemClick.
 */
package com.milerex.tracker.android.redeem;

import android.view.View;

import com.milerex.tracker.android.utils.Models$RedemptionResponse;

public final class RedemptionItemClickListener implements View.OnClickListener {
    /**
     * These fields are final and set once, so each row needs its own listener built with that
     * row's item and holder.
     */
    public final Models$RedemptionResponse.ResponseData.Redemption.RedemptionItem item;
    public final RedemptionAdapter.RedemptionViewHolder holder;
    public final RedemptionAdapter adapter;

    public RedemptionItemClickListener(Models$RedemptionResponse.ResponseData.Redemption.RedemptionItem redemptionItem, RedemptionAdapter.RedemptionViewHolder redemptionViewHolder, RedemptionAdapter redemptionAdapter) {
        this.item = redemptionItem;
        this.holder = redemptionViewHolder;
        this.adapter = redemptionAdapter;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        RedemptionAdapter.onRedemptionItemClick(this.item, this.holder, this.adapter, view);
    }
}
