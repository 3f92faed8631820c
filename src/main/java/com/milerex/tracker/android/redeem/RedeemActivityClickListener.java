/*
 * Forwards each click on the view it is attached to into RedeemActivity.onRedeemClick, with the
 * activity captured at construction and the clicked view.
 */
package com.milerex.tracker.android.redeem;

import android.view.View;

public final class RedeemActivityClickListener implements View.OnClickListener {
    public final RedeemActivity activity;

    public RedeemActivityClickListener(RedeemActivity redeemActivity) {
        this.activity = redeemActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        RedeemActivity.onRedeemClick(this.activity, view);
    }
}
