/*
 * Touch listener that forwards each event to
 * WisdomEpisodeDetailActivity.handleDoubleTapSeekTouch0. Its boolean tells the platform whether
 * the event was consumed.
 */
package com.milerex.tracker.android.wisdomplaylist;

import android.view.MotionEvent;
import android.view.View;

public final class EpisodeDetailTouchListener implements View.OnTouchListener {
    public final WisdomEpisodeDetailActivity activity;

    public EpisodeDetailTouchListener(WisdomEpisodeDetailActivity wisdomEpisodeDetailActivity) {
        this.activity = wisdomEpisodeDetailActivity;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        return WisdomEpisodeDetailActivity.handleDoubleTapSeekTouch0(this.activity, view, motionEvent);
    }
}
