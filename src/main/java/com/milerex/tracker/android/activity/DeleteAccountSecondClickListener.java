/*
 * Click listener bound at construction to one DeleteAccountActivity; every click calls the static
 * DeleteAccountActivity.confirmDeleteClick with that activity and the clicked view.
 */
package com.milerex.tracker.android.activity;

import android.view.View;

public final class DeleteAccountSecondClickListener implements View.OnClickListener {
    public final DeleteAccountActivity activity;

    public DeleteAccountSecondClickListener(DeleteAccountActivity deleteAccountActivity) {
        this.activity = deleteAccountActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        DeleteAccountActivity.confirmDeleteClick(this.activity, view);
    }
}
