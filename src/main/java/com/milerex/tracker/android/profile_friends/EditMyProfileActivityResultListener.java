/*
 * Result callback that passes whatever result it receives to EditMyProfile.onGalleryResult, along
 * with the profile screen it was created with.
 */
package com.milerex.tracker.android.profile_friends;

import android.net.Uri;

public final class EditMyProfileActivityResultListener implements i.a_2 {
    public final EditMyProfile profile;

    public EditMyProfileActivityResultListener(EditMyProfile editMyProfile) {
        this.profile = editMyProfile;
    }

    @Override
    public final void onActivityResult(Object obj) {
        // The cast fails with ClassCastException for any non-Uri object; a null result passes
        // through as null.
        EditMyProfile.onGalleryResult(this.profile, (Uri) obj);
    }
}
