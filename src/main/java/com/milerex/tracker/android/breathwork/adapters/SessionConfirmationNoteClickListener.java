/*
 * Forwards each click on the attached view to SessionConfirmationAdapter.onSurpriseOpenClick,
 * passing along the adapter given at construction and the clicked view.
 */
package com.milerex.tracker.android.breathwork.adapters;

import android.view.View;

public final class SessionConfirmationNoteClickListener implements View.OnClickListener {
    /**
     * Final, so every click reaches the same adapter instance.
     */
    public final SessionConfirmationAdapter adapter;

    public SessionConfirmationNoteClickListener(SessionConfirmationAdapter sessionConfirmationAdapter) {
        this.adapter = sessionConfirmationAdapter;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        SessionConfirmationAdapter.onSurpriseOpenClick(this.adapter, view);
    }
}
