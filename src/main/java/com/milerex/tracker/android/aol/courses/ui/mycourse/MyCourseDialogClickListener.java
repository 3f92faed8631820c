/*
 * Bridges a dialog button click to the my-course fragment's app settings handler, passing the
 * dialog and the button index through unchanged.
 */
package com.milerex.tracker.android.aol.courses.ui.mycourse;

import android.content.DialogInterface;

public final class MyCourseDialogClickListener implements DialogInterface.OnClickListener {
    public final MyCourseFragment fragment;

    public MyCourseDialogClickListener(MyCourseFragment myCourseFragment) {
        this.fragment = myCourseFragment;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        MyCourseFragment.openAppSettings(this.fragment, dialogInterface, i);
    }
}
