/*
 * Touch listener that forwards each event to WisdomEpisodeDetailActivity.handleDoubleTapSeekTouch1
 * and returns its result. On the platform, true means the event was consumed.
 */
package com.milerex.tracker.android.wisdomplaylist;

import android.view.MotionEvent;
import android.view.View;

public final class EpisodeDetailSecondTouchListener implements View.OnTouchListener {
    public final WisdomEpisodeDetailActivity activity;

    public EpisodeDetailSecondTouchListener(WisdomEpisodeDetailActivity wisdomEpisodeDetailActivity) {
        this.activity = wisdomEpisodeDetailActivity;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        return WisdomEpisodeDetailActivity.handleDoubleTapSeekTouch1(this.activity, view, motionEvent);
    }
}
