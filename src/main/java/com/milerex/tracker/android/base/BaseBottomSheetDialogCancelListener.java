/*
 * Routes a dialog button press to BaseBottomSheetDialogFragment.confirmStoragePermission, passing
 * the stored fragment, the dialog and the which code through unchanged.
 */
package com.milerex.tracker.android.base;

import android.content.DialogInterface;

public final class BaseBottomSheetDialogCancelListener implements DialogInterface.OnClickListener {
    public final BaseBottomSheetDialogFragment fragment;

    public BaseBottomSheetDialogCancelListener(BaseBottomSheetDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        BaseBottomSheetDialogFragment.confirmStoragePermission(fragment, dialog, which);
    }
}
