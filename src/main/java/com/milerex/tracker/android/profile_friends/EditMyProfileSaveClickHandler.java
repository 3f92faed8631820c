/*
 * Routes each click to the static EditMyProfile.onSaveClick with the EditMyProfile instance
 * captured at construction and the clicked view.
 */
package com.milerex.tracker.android.profile_friends;

import android.view.View;

public final class EditMyProfileSaveClickHandler implements View.OnClickListener {
    public final EditMyProfile editMyProfile;

    public EditMyProfileSaveClickHandler(EditMyProfile editMyProfile) { this.editMyProfile = editMyProfile; }

    @Override
    public final void onClick(View view) {
        EditMyProfile.onSaveClick(editMyProfile, view);
    }
}
