/*
 * Sends a click either to BannerActivity.onBannerClick or to the player's showPlayPauseButton,
 * chosen by an integer fixed at construction, and passes along the stored activity and the clicked
 * view.
 */
package com.milerex.tracker.android.activity;

import android.view.View;

import com.milerex.tracker.android.base.BaseActivity;
import com.milerex.tracker.android.group.ui.activity.YoutubePlayerActivity;
import com.milerex.tracker.android.group.ui.activity.YoutubePlayerActivity$playerColntrol$1;

public final class BannerPlayerClickListener implements View.OnClickListener {

    // selects which handler onClick dispatches to
    public final int variant;
    public final BaseActivity activity;

    public BannerPlayerClickListener(BaseActivity baseActivity, int i) {
        this.variant = i;
        this.activity = baseActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Variant 0 needs a BannerActivity and every other value needs a YoutubePlayerActivity. An
        // activity of the wrong type fails the cast with ClassCastException on click.
        switch (this.variant) {
            case 0:
                BannerActivity.onBannerClick((BannerActivity) this.activity, view);
                return;
            default:
                YoutubePlayerActivity$playerColntrol$1.showPlayPauseButton((YoutubePlayerActivity) this.activity, view);
                return;
        }
    }
}
