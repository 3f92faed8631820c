/*
 * Holds a RazorpayPaymentBridge provider behind a private constructor, so no instance can be built
 * from outside. Its static method writes a bridge straight into an activity's razorpayBridge
 * field.
 */
package com.milerex.tracker.android.upcomingevents.ui;

import com.milerex.tracker.android.upcomingevents.payment.RazorpayPaymentBridge;

import providers.CancelClickListener;

import injectors.CollectionEditListener;

public final class BlissEventsActivity_MembersInjector implements CollectionEditListener<BlissEventsActivity> {
    private final CancelClickListener<RazorpayPaymentBridge> razorpayBridgeProvider;

    private BlissEventsActivity_MembersInjector(CancelClickListener<RazorpayPaymentBridge> cancelClickListener) {
        this.razorpayBridgeProvider = cancelClickListener;
    }

    /**
     * Assigns the field directly with no null check, so passing null leaves the field null.
     */
    public static void injectRazorpayBridge(BlissEventsActivity blissEventsActivity, RazorpayPaymentBridge razorpayPaymentBridge) {
        blissEventsActivity.razorpayBridge = razorpayPaymentBridge;
    }
}
