/*
 * Click listener that routes by kind: 0 to JourneyVideoSessionActivity.onEndClick, 1 to
 * LeaveSurpriseActivity.openMusicSearch, and any other value to ChallengeFragment.A with the
 * target cast to ChallengeFragment.
 */
package com.milerex.tracker.android.journey.ui;

import android.view.View;

import com.milerex.tracker.android.surprise.LeaveSurpriseActivity;
import com.stripe.android.stripe3ds2.views.ChallengeFragment;

public final class VideoOrSurpriseChallengeClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public VideoOrSurpriseChallengeClickListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        // Because target is an Object, the pairing of kind and target is checked only at click
        // time, through these casts.
        switch (this.kind) {
            case 0:
                JourneyVideoSessionActivity.onEndClick((JourneyVideoSessionActivity) this.target, view);
                return;
            case 1:
                LeaveSurpriseActivity.openMusicSearch((LeaveSurpriseActivity) this.target, view);
                return;
            default:
                ChallengeFragment.A((ChallengeFragment) this.target, view);
                return;
        }
    }
}
