/*
 * A click listener bound to one RedeemActivity that forwards each click, with the clicked view, to
 * RedeemActivity.onRedeemClicked.
 */
package com.milerex.tracker.android.redeem;

import android.view.View;

public final class RedeemOtherClickListener implements View.OnClickListener {
    public final RedeemActivity activity;

    public RedeemOtherClickListener(RedeemActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        RedeemActivity.onRedeemClicked(activity, view);
    }
}
