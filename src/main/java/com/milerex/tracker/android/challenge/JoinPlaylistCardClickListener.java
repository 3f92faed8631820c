/*
 * Dispatches a view click by kind to JoinChallengeActivity for 0, to Home for 1, to
 * CreatePlaylistActivity's everyone-privacy handler for 2, or to CardBrandView.b for anything
 * else, passing the stored target and the view.
 */
package com.milerex.tracker.android.challenge;

import android.view.KeyEvent;
import android.view.View;

import com.milerex.tracker.android.dashboard.Home;
import com.milerex.tracker.android.playlist.CreatePlaylistActivity;
import com.stripe.android.view.CardBrandView;

public final class JoinPlaylistCardClickListener implements View.OnClickListener {
    // Selects which handler the click is dispatched to.
    public final int kind;
    /**
     * KeyEvent.Callback is implemented by both Activity and View, which lets a single field hold
     * the three activities and the CardBrandView view.
     */
    public final KeyEvent.Callback target;

    public JoinPlaylistCardClickListener(KeyEvent.Callback callback, int i) {
        this.kind = i;
        this.target = callback;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                JoinChallengeActivity.onBackClicked((JoinChallengeActivity) this.target, view);
                return;
            case 1:
                Home.onStartClick((Home) this.target, view);
                return;
            case 2:
                CreatePlaylistActivity.setPrivacyToEveryone((CreatePlaylistActivity) this.target, view);
                return;
            // Kinds 3 and above, and negatives, cast the target to CardBrandView, a view rather
            // than an activity.
            default:
                CardBrandView.b((CardBrandView) this.target, view);
                return;
        }
    }
}
