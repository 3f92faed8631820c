/*
 * Lets a no-argument callback call one of two static activity functions, chosen by an index fixed
 * at construction, and return that call's result unchanged.
 */
package com.milerex.tracker.android.litehome;

import androidx.appcompat.app.AppCompatActivity;

import com.stripe.android.paymentsheet.PaymentOptionsActivity;

import kotlin.jvm.functions.Function0;

/* Shared supplier; index selects which activity call is made. */
public final class ActivityAccessor implements Function0 {
    /**
     * Only 0 has its own case; every other value, negative ones included, takes the
     * payment-options branch.
     */
    public final int index;
    public final AppCompatActivity activity;

    public ActivityAccessor(AppCompatActivity appCompatActivity, int i10) {
        this.index = i10;
        this.activity = appCompatActivity;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                return LiteDashboardActivity.openSettings((LiteDashboardActivity) this.activity);
            default:
                // This cast throws ClassCastException when the stored activity is not a
                // PaymentOptionsActivity, so index and activity must be chosen together.
                return PaymentOptionsActivity.y((PaymentOptionsActivity) this.activity);
        }
    }
}
