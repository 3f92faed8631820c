/*
 * Stateless bridge that hands every dialog click, with its dialog and the button or item index, to
 * ChallengeDetailActivity.dismissDialog.
 */
package com.milerex.tracker.android.challenge;

import android.content.DialogInterface;

public final class ChallengeDetailDialogClickListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialogInterface, int option) {
        ChallengeDetailActivity.dismissDialog(dialogInterface, option);
    }
}
