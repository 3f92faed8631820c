/*
 * Click listener bound at construction to one DeleteAccountActivity; every click calls the static
 * DeleteAccountActivity.closeOnTextCancel with that activity and the clicked view.
 */
package com.milerex.tracker.android.activity;

import android.view.View;

public final class DeleteAccountFourthClickListener implements View.OnClickListener {
    public final DeleteAccountActivity activity;

    public DeleteAccountFourthClickListener(DeleteAccountActivity deleteAccountActivity) {
        this.activity = deleteAccountActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        DeleteAccountActivity.closeOnTextCancel(this.activity, view);
    }
}
