package com.milerex.tracker.android.statics;

import android.content.DialogInterface;

/**
 * Dialog button callback bound to one YearFragment; the button index passes on to
 * onLocationDialogConfirm.
 */
public final class YearDialogClickListener implements DialogInterface.OnClickListener {
    public final YearFragment fragment;

    public YearDialogClickListener(YearFragment yearFragment) {
        this.fragment = yearFragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        YearFragment.onLocationDialogConfirm(this.fragment, dialogInterface, i);
    }
}
