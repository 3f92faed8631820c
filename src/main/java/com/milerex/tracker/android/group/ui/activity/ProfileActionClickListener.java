/*
 * Click listener that uses a type code set at construction to pick which activity's handler
 * receives the click, casting the stored BaseActivity to match.
 */
package com.milerex.tracker.android.group.ui.activity;

import android.view.View;

import com.milerex.tracker.android.base.BaseActivity;
import com.milerex.tracker.android.profile_friends.EditMyProfile;

public final class ProfileActionClickListener implements View.OnClickListener {

    public final int type;

    public final BaseActivity activity;

    public ProfileActionClickListener(BaseActivity activity, int i) {
        this.type = i;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Type 0 requires a GroupFeedActivity; any other value requires an EditMyProfile, or the
        // cast throws ClassCastException on click.
        switch (this.type) {
            case 0:
                GroupFeedActivity.onLoadMoreClicked((GroupFeedActivity) this.activity, view);
                return;
            default:
                EditMyProfile.onSaveClick((EditMyProfile) this.activity, view);
                return;
        }
    }
}
