/*
 * Relays every view click to SubscriptionActivity.onOtherViewClicked, passing the captured
 * activity first and the clicked view second.
 */
package com.milerex.tracker.android.billing.ui;

import android.view.View;

public final class SubscriptionViewClickListener implements View.OnClickListener {
    public final SubscriptionActivity activity;

    public SubscriptionViewClickListener(SubscriptionActivity activity) {
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        SubscriptionActivity.onOtherViewClicked(this.activity, view);
    }
}
