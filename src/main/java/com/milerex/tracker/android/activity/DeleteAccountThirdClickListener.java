/*
 * Click listener bound at construction to one DeleteAccountActivity; every click calls the static
 * DeleteAccountActivity.closeOnCancel with that activity and the view.
 */
package com.milerex.tracker.android.activity;

import android.view.View;

public final class DeleteAccountThirdClickListener implements View.OnClickListener {
    public final DeleteAccountActivity activity;

    public DeleteAccountThirdClickListener(DeleteAccountActivity deleteAccountActivity) {
        this.activity = deleteAccountActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        DeleteAccountActivity.closeOnCancel(this.activity, view);
    }
}
