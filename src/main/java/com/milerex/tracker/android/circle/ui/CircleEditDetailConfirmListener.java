/*
 * Holds no state; each dialog button press forwards the dialog and the pressed button's which code
 * to CircleEditDetailActivity.dismissDialog.
 */
package com.milerex.tracker.android.circle.ui;

import android.content.DialogInterface;

public final class CircleEditDetailConfirmListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        CircleEditDetailActivity.dismissDialog(dialog, which);
    }
}
