/*
 * Forwards each click on the attached view to SessionConfirmationAdapter.onCircleBadgeNextClick,
 * passing along the adapter given at construction and the clicked view.
 */
package com.milerex.tracker.android.breathwork.adapters;

import android.view.View;

public final class SessionConfirmationHeaderClickListener implements View.OnClickListener {
    /**
     * Final, so every click reaches the same adapter instance.
     */
    public final SessionConfirmationAdapter adapter;

    public SessionConfirmationHeaderClickListener(SessionConfirmationAdapter sessionConfirmationAdapter) {
        this.adapter = sessionConfirmationAdapter;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        SessionConfirmationAdapter.onCircleBadgeNextClick(this.adapter, view);
    }
}
