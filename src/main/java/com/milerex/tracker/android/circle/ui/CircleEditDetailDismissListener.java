/*
 * Stateless dialog listener that hands the dialog and its which value to the edit-detail
 * activity's static negative-click handler.
 */
package com.milerex.tracker.android.circle.ui;

import android.content.DialogInterface;

public final class CircleEditDetailDismissListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        CircleEditDetailActivity.onDialogNegativeClick(dialogInterface, which);
    }
}
