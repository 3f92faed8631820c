/*
 * A click listener that passes the text view and the account-disable activity captured at
 * construction, plus the clicked view, to the reactivation-request handler.
 */
package com.milerex.tracker.android.dashboard;

import android.view.View;
import android.widget.TextView;

public final class AccountDisableClickListener implements View.OnClickListener {
    public final AccountDisableActivity activity;
    /**
     * This is passed ahead of the activity and is separate from the clicked view, which arrives as
     * the last argument.
     */
    public final TextView textView;

    public AccountDisableClickListener(TextView textView, AccountDisableActivity accountDisableActivity) {
        this.textView = textView;
        this.activity = accountDisableActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        AccountDisableActivity.onRequestReactivation(this.textView, this.activity, view);
    }
}
