/*
 * Routes a dialog button press to BaseFragment.cancelLocationPermission, passing the stored
 * fragment, the dialog and the which code through unchanged.
 */
package com.milerex.tracker.android.base;

import android.content.DialogInterface;

public final class BaseFragmentDialogOkListener implements DialogInterface.OnClickListener {
    public final BaseFragment fragment;

    public BaseFragmentDialogOkListener(BaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        BaseFragment.cancelLocationPermission(fragment, dialog, which);
    }
}
