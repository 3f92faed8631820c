/*
 * Click handler for an interstitial page button that, on tap, passes the captured button model, a
 * DialogInterstitials and the clicked view to innerActionViewsNavigateClick.
 */
package com.milerex.tracker.android.utils;

import android.view.View;

public final class InterstitialButtonTapListener implements View.OnClickListener {
    public final Models$InterstitialPopupModel.Page.ButtonModel button;
    public final DialogInterstitials dialog;

    public InterstitialButtonTapListener(Models$InterstitialPopupModel.Page.ButtonModel buttonModel, DialogInterstitials dialogInterstitials) {
        this.button = buttonModel;
        this.dialog = dialogInterstitials;
    }

    @Override
    public final void onClick(View view) {
        // The order is button, dialog, view, matching the constructor's button-then-dialog order.
        DialogInterstitials.innerActionViewsNavigateClick(this.button, this.dialog, view);
    }
}
