/*
 * Relays a dialog button click to BaseFragment.onDialogClick, passing the captured fragment along
 * with the dialog and the clicked button's index.
 */
package com.milerex.tracker.android.base;

import android.content.DialogInterface;

public final class BaseFragmentDialogClickListener implements DialogInterface.OnClickListener {
    /**
     * The fragment is captured once and reused for every click.
     */
    public final BaseFragment fragment;

    public BaseFragmentDialogClickListener(BaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        BaseFragment.onDialogClick(this.fragment, dialogInterface, i);
    }
}
