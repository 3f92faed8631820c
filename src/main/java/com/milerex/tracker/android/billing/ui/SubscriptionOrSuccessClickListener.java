/*
 * Sends a view click to the static click handler of one of two activities, chosen by the type
 * code.
 */
package com.milerex.tracker.android.billing.ui;

import android.view.View;

import com.milerex.tracker.android.base.BaseActivity;
import com.milerex.tracker.android.surprise.SurpriseSuccessActivity;

public final class SubscriptionOrSuccessClickListener implements View.OnClickListener {
    public final int type;
    /**
     * Held as the shared BaseActivity type and narrowed in each branch. It must be a
     * SubscriptionActivity when the code is 0, and a SurpriseSuccessActivity for any other code,
     * or the cast throws ClassCastException.
     */
    public final BaseActivity activity;

    public SubscriptionOrSuccessClickListener(BaseActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                SubscriptionActivity.onViewClicked((SubscriptionActivity) this.activity, view);
                return;
            default:
                SurpriseSuccessActivity.onViewClicked((SurpriseSuccessActivity) this.activity, view);
                return;
        }
    }
}
