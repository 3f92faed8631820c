/*
 * RevenueCat listener for updated customer info. Each onReceived call passes the captured
 * RevenueCatPaywallUtils instance and the new CustomerInfo to
 * RevenueCatPaywallUtils.revenueCatInitCallback, so every update, not just the first, reaches that
 * method.
 */
package com.milerex.tracker.android.revenuecat;

import com.revenuecat.purchases.CustomerInfo;
import com.revenuecat.purchases.interfaces.UpdatedCustomerInfoListener;

public final class CustomerInfoUpdateListener implements UpdatedCustomerInfoListener {

    public final RevenueCatPaywallUtils utils;

    public CustomerInfoUpdateListener(RevenueCatPaywallUtils revenueCatPaywallUtils) {
        this.utils = revenueCatPaywallUtils;
    }

    @Override // com.revenuecat.purchases.interfaces.UpdatedCustomerInfoListener
    public final void onReceived(CustomerInfo customerInfo) {
        RevenueCatPaywallUtils.revenueCatInitCallback(this.utils, customerInfo);
    }
}
