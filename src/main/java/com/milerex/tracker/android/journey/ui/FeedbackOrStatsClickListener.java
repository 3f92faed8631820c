/*
 * Click listener where kind 0 sends the click to JourneyFeedbackActivity.thumbsDownClick and every
 * other value goes to StatsActivity.openSubscriptionFromSheet.
 */
package com.milerex.tracker.android.journey.ui;

import android.view.View;

import com.milerex.tracker.android.base.BaseActivity;
import com.milerex.tracker.android.statics.StatsActivity;

public final class FeedbackOrStatsClickListener implements View.OnClickListener {
    public final int kind;
    public final BaseActivity target;

    public FeedbackOrStatsClickListener(BaseActivity baseActivity, int i) {
        this.kind = i;
        this.target = baseActivity;
    }

    @Override
    public final void onClick(View view) {
        // The cast happens on each click, so building kind 0 with a StatsActivity compiles but
        // throws ClassCastException when tapped; each kind has to be paired with its own activity.
        switch (this.kind) {
            case 0:
                JourneyFeedbackActivity.thumbsDownClick((JourneyFeedbackActivity) this.target, view);
                return;
            default:
                StatsActivity.openSubscriptionFromSheet((StatsActivity) this.target, view);
                return;
        }
    }
}
