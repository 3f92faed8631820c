/*
 * Runnable that calls WisdomEpisodeDetailActivity.handleLoadVttCaptionsLater for the captured
 * activity, on whichever thread runs it.
 */
package com.milerex.tracker.android.wisdomplaylist;

public final class EpisodeDetailRunnable implements Runnable {
    public final WisdomEpisodeDetailActivity activity;

    public EpisodeDetailRunnable(WisdomEpisodeDetailActivity wisdomEpisodeDetailActivity) {
        this.activity = wisdomEpisodeDetailActivity;
    }

    @Override
    public final void run() {
        WisdomEpisodeDetailActivity.handleLoadVttCaptionsLater(this.activity);
    }
}
