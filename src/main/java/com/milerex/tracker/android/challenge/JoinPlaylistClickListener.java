/*
 * Routes a view click either to the join handler of JoinChallengeActivity for kind 0 or to the
 * only-me privacy handler of CreatePlaylistActivity for any other kind, with the stored activity
 * and the view.
 */
package com.milerex.tracker.android.challenge;

import android.view.View;

import com.milerex.tracker.android.base.BaseActivity;
import com.milerex.tracker.android.playlist.CreatePlaylistActivity;

public final class JoinPlaylistClickListener implements View.OnClickListener {
    // Selects which handler the click is dispatched to.
    public final int kind;
    /**
     * Must be a JoinChallengeActivity when kind is 0 and a CreatePlaylistActivity otherwise, since
     * onClick casts it without checking.
     */
    public final BaseActivity target;

    public JoinPlaylistClickListener(BaseActivity baseActivity, int i) {
        this.kind = i;
        this.target = baseActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                JoinChallengeActivity.onJoinClicked((JoinChallengeActivity) this.target, view);
                return;
            // Every non-zero kind, negatives included, lands here.
            default:
                CreatePlaylistActivity.setPrivacyToMe((CreatePlaylistActivity) this.target, view);
                return;
        }
    }
}
