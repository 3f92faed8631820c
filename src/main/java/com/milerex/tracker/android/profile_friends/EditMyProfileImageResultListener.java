/*
 * Receives an activity result through the raw ActivityResultCallback interface and forwards it as
 * a Uri, together with the captured EditMyProfile instance, to EditMyProfile.onGalleryResult.
 */
package com.milerex.tracker.android.profile_friends;

import android.net.Uri;

import androidx.activity.result.ActivityResultCallback;

public final class EditMyProfileImageResultListener implements ActivityResultCallback {
    public final EditMyProfile editMyProfile;

    public EditMyProfileImageResultListener(EditMyProfile editMyProfile) { this.editMyProfile = editMyProfile; }

    @Override
    public final void onActivityResult(Object uri) {
        // The cast throws ClassCastException for any result that is not a Uri, while a null result
        // passes through as null.
        EditMyProfile.onGalleryResult(editMyProfile, (Uri) uri);
    }
}
