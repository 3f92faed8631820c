/*
 * Routes a view click by kind to HeartBreathActivity for 0, to CircleDetailsActivity for 1, or to
 * FeedOptionsActivity for anything else, handing each the stored activity and the clicked view.
 */
package com.milerex.tracker.android.breathwork.heartbreath;

import android.view.View;

import com.milerex.tracker.android.circle.ui.CircleDetailsActivity;
import com.milerex.tracker.android.feeds.FeedOptionsActivity;

import androidx.appcompat.app.AppCompatActivity;

public final class HeartBreathCircleFeedClickListener implements View.OnClickListener {
    // Selects which handler the click is dispatched to.
    public final int kind;
    /**
     * Typing this as AppCompatActivity lets the compiler require some activity, but which subclass
     * it must be depends on kind and is checked only by the cast when a click arrives.
     */
    public final AppCompatActivity target;

    /**
     * Takes the activity first and the kind second.
     */
    public HeartBreathCircleFeedClickListener(AppCompatActivity activity, int i) {
        this.kind = i;
        this.target = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                HeartBreathActivity.onCompleteButtonClicked((HeartBreathActivity) this.target, view);
                return;
            case 1:
                CircleDetailsActivity.onActionSecondClick((CircleDetailsActivity) this.target, view);
                return;
            // Reached by any kind other than 0 or 1, so the activity must then be a
            // FeedOptionsActivity.
            default:
                FeedOptionsActivity.onContinueClicked((FeedOptionsActivity) this.target, view);
                return;
        }
    }
}
