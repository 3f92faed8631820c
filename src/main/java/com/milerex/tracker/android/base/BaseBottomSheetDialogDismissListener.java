/*
 * Routes a dialog button press to BaseBottomSheetDialogFragment.confirmCameraPermission, passing
 * the stored fragment, the dialog and the which code through unchanged.
 */
package com.milerex.tracker.android.base;

import android.content.DialogInterface;

public final class BaseBottomSheetDialogDismissListener implements DialogInterface.OnClickListener {
    public final BaseBottomSheetDialogFragment fragment;

    public BaseBottomSheetDialogDismissListener(BaseBottomSheetDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        BaseBottomSheetDialogFragment.confirmCameraPermission(fragment, dialog, which);
    }
}
