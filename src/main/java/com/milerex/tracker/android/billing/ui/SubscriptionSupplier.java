/*
 * Kotlin Function0 whose invoke returns whatever SubscriptionActivity.createViewModel builds for
 * the captured activity. Nothing is cached, so each invocation calls it again.
 */
package com.milerex.tracker.android.billing.ui;

import kotlin.jvm.functions.Function0;

public final class SubscriptionSupplier implements Function0 {
    public final SubscriptionActivity activity;

    public SubscriptionSupplier(SubscriptionActivity a) {
        activity = a;
    }

    @Override
    public final Object invoke() {
        return SubscriptionActivity.createViewModel(activity);
    }
}
