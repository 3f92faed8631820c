/*
 * A click listener holding one RedeemActivity. Each click calls RedeemActivity.onBackClicked with
 * that activity and the clicked view.
 */
package com.milerex.tracker.android.redeem;

import android.view.View;

public final class RedeemViewClickListener implements View.OnClickListener {
    public final RedeemActivity activity;

    public RedeemViewClickListener(RedeemActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        RedeemActivity.onBackClicked(activity, view);
    }
}
