/*
 * Click listener that calls SubscriptionActivity.onHomeClicked with the activity captured at
 * construction and the clicked view, holding no other state.
 */
package com.milerex.tracker.android.billing.ui;

import android.view.View;

public final class SubscriptionClickListenerOne implements View.OnClickListener {
    public final SubscriptionActivity activity;

    public SubscriptionClickListenerOne(SubscriptionActivity a) {
        activity = a;
    }

    @Override
    public final void onClick(View v) {
        SubscriptionActivity.onHomeClicked(activity, v);
    }
}
