package com.milerex.tracker.android.breathwork.adapters;

import android.view.View;

/**
 * Forwards a click to the adapter's static openTreeDetails, passing the clicked view along so the
 * adapter can tell which row was tapped.
 */
public final class ConfirmationTreeClickListener implements View.OnClickListener {
    public final ConfirmationTreeAdapter adapter;

    public ConfirmationTreeClickListener(ConfirmationTreeAdapter confirmationTreeAdapter) {
        this.adapter = confirmationTreeAdapter;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ConfirmationTreeAdapter.openTreeDetails(this.adapter, view);
    }
}
