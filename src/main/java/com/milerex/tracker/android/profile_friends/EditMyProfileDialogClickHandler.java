/*
 * Pairs an EditMyProfile instance with a Dialog so that a click can call
 * EditMyProfile.onCameraOptionClick with both and the clicked view.
 */
package com.milerex.tracker.android.profile_friends;

import android.app.Dialog;
import android.view.View;

public final class EditMyProfileDialogClickHandler implements View.OnClickListener {
    public final EditMyProfile editMyProfile;
    public final Dialog dialog;

    /**
     * Takes the screen first and the dialog second, the same order onCameraOptionClick expects.
     */
    public EditMyProfileDialogClickHandler(EditMyProfile editMyProfile, Dialog dialog) { this.editMyProfile = editMyProfile; this.dialog = dialog; }

    @Override
    public final void onClick(View view) {
        EditMyProfile.onCameraOptionClick(editMyProfile, dialog, view);
    }
}
