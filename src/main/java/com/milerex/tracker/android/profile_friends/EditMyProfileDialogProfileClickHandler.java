/*
 * Pairs a Dialog with an EditMyProfile instance so that a click can call
 * EditMyProfile.onGalleryOptionClick with both and the clicked view.
 */
package com.milerex.tracker.android.profile_friends;

import android.app.Dialog;
import android.view.View;

public final class EditMyProfileDialogProfileClickHandler implements View.OnClickListener {
    public final Dialog dialog;
    public final EditMyProfile editMyProfile;

    /**
     * Takes the dialog first, matching the parameter order of onGalleryOptionClick, which is the
     * reverse of the camera listener.
     */
    public EditMyProfileDialogProfileClickHandler(Dialog dialog, EditMyProfile editMyProfile) { this.dialog = dialog; this.editMyProfile = editMyProfile; }

    @Override
    public final void onClick(View view) {
        EditMyProfile.onGalleryOptionClick(dialog, editMyProfile, view);
    }
}
