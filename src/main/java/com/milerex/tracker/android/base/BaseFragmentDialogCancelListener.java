/*
 * Routes a dialog button press to BaseFragment.confirmLocationPermission, passing the stored
 * fragment, the dialog and the which code through unchanged.
 */
package com.milerex.tracker.android.base;

import android.content.DialogInterface;

public final class BaseFragmentDialogCancelListener implements DialogInterface.OnClickListener {
    public final BaseFragment fragment;

    public BaseFragmentDialogCancelListener(BaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        BaseFragment.confirmLocationPermission(fragment, dialog, which);
    }
}
