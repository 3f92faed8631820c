/*
 * Click listener that holds a Dialog and the EditMyProfile screen. Each click forwards the dialog
 * first, then the screen, then the clicked view to EditMyProfile.onGalleryOptionClick.
 */
package com.milerex.tracker.android.profile_friends;

import android.app.Dialog;
import android.view.View;

public final class EditMyProfileDialogClickListener implements android.view.View.OnClickListener {
    public final Dialog dialog;
    public final EditMyProfile profile;

    public EditMyProfileDialogClickListener(Dialog dialog, EditMyProfile editMyProfile) {
        this.dialog = dialog;
        this.profile = editMyProfile;
    }

    @Override
    public final void onClick(View view) {
        EditMyProfile.onGalleryOptionClick(this.dialog, this.profile, view);
    }
}
