/*
 * Adjust SDK ad-id callback. It forwards the received id string, together with the
 * RevenueCatPaywallUtils instance captured at construction, to
 * RevenueCatPaywallUtils.updateAdjustIdCallback.
 */
package com.milerex.tracker.android.revenuecat;

import com.adjust.sdk.OnAdidReadListener;

public final class AdIdReadListener implements OnAdidReadListener {

    public final RevenueCatPaywallUtils utils;

    public AdIdReadListener(RevenueCatPaywallUtils revenueCatPaywallUtils) {
        this.utils = revenueCatPaywallUtils;
    }

    @Override // com.adjust.sdk.OnAdidReadListener
    public final void onAdidRead(String str) {
        RevenueCatPaywallUtils.updateAdjustIdCallback(this.utils, str);
    }
}
