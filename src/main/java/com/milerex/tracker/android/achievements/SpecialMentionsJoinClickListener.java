package com.milerex.tracker.android.achievements;

import android.view.View;

import com.milerex.tracker.android.base.BaseActivity;
import com.milerex.tracker.android.circle.ui.SpecialCircleJoinActivity;
import com.milerex.tracker.android.profile_friends.FriendsDetail;

/**
 * Click listener whose kind chooses among three handlers on different screens. The stored
 * BaseActivity is cast to the chosen screen type and passed with the clicked view.
 */
public final class SpecialMentionsJoinClickListener implements View.OnClickListener {
    public final int kind;
    public final BaseActivity activity;

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                // Kind 0 expects a SpecialMentionsDetailsActivity and calls onShareIconClick.
                SpecialMentionsDetailsActivity.onShareIconClick((SpecialMentionsDetailsActivity) this.activity, view);
                return;
            case 1:
                // Kind 1 expects a SpecialCircleJoinActivity and calls onBackClick.
                SpecialCircleJoinActivity.onBackClick((SpecialCircleJoinActivity) this.activity, view);
                return;
            default:
                // Every other kind expects a FriendsDetail activity; a mismatched activity throws
                // ClassCastException on click.
                FriendsDetail.onShareClicked((FriendsDetail) this.activity, view);
                return;
        }
    }

    public SpecialMentionsJoinClickListener(BaseActivity baseActivity, int i) {
        this.kind = i;
        this.activity = baseActivity;
    }
}
