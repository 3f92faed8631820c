/*
 * Stateless dialog listener that hands the dialog and the pressed button's which code to a static
 * cancel handler.
 */
package com.milerex.tracker.android.feeds;

import android.content.DialogInterface;

public final class ManualSessionCancelListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        ManualSessionSubmissionActivity.onSettingsCancelClicked(dialog, which);
    }
}
