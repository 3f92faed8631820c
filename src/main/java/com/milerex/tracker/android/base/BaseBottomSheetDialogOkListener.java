/*
 * Routes a dialog button press to BaseBottomSheetDialogFragment.confirmLocationPermission, passing
 * the stored fragment, the dialog and the which code through unchanged.
 */
package com.milerex.tracker.android.base;

import android.content.DialogInterface;

public final class BaseBottomSheetDialogOkListener implements DialogInterface.OnClickListener {
    public final BaseBottomSheetDialogFragment fragment;

    public BaseBottomSheetDialogOkListener(BaseBottomSheetDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        BaseBottomSheetDialogFragment.confirmLocationPermission(fragment, dialog, which);
    }
}
