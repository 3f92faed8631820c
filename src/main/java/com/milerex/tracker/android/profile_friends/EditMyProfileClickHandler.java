/*
 * Routes each click to the static EditMyProfile.onUploadClick, passing the EditMyProfile instance
 * captured at construction and the clicked view.
 */
package com.milerex.tracker.android.profile_friends;

import android.view.View;

public final class EditMyProfileClickHandler implements View.OnClickListener {
    public final EditMyProfile editMyProfile;

    public EditMyProfileClickHandler(EditMyProfile editMyProfile) { this.editMyProfile = editMyProfile; }

    @Override
    public final void onClick(View view) {
        EditMyProfile.onUploadClick(editMyProfile, view);
    }
}
