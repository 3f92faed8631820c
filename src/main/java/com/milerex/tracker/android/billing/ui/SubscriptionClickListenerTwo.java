/*
 * Click listener that calls SubscriptionActivity.onBackClicked with the activity captured at
 * construction and the clicked view, holding no other state.
 */
package com.milerex.tracker.android.billing.ui;

import android.view.View;

public final class SubscriptionClickListenerTwo implements View.OnClickListener {
    public final SubscriptionActivity activity;

    public SubscriptionClickListenerTwo(SubscriptionActivity a) {
        activity = a;
    }

    @Override
    public final void onClick(View v) {
        SubscriptionActivity.onBackClicked(activity, v);
    }
}
