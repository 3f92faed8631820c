/*
 * Holds no state and passes each dialog click to ChallengeDetailActivity.onDialogDismiss.
 */
package com.milerex.tracker.android.challenge;

import android.content.DialogInterface;

public final class ChallengeDialogClickListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // Passes on both the dialog and the clicked button or item index unchanged.
        ChallengeDetailActivity.onDialogDismiss(dialogInterface, i);
    }
}
