/*
 * On a press of whichever dialog button it is attached to, notifies the fragment's location
 * callback through onCancel.
 */
package com.milerex.tracker.android.base;

import android.content.DialogInterface;

public final class BaseBottomSheetDialogApplyListener implements DialogInterface.OnClickListener {
    public final BaseBottomSheetDialogFragment fragment;

    public BaseBottomSheetDialogApplyListener(BaseBottomSheetDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        BaseActivity.CallBack callBack = fragment.getLocationCallBack();
        // The callback may be unset, in which case the press does nothing; the dialog and which
        // code are ignored either way.
        if (callBack != null) callBack.onCancel();
    }
}
