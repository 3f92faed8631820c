/*
 * Runnable that calls WisdomEpisodeDetailActivity.hideOverlays on the captured activity each time
 * it runs.
 */
package com.milerex.tracker.android.wisdomplaylist;

public final class EpisodeDetailUpdateRunnable implements Runnable {
    public final WisdomEpisodeDetailActivity activity;

    public EpisodeDetailUpdateRunnable(WisdomEpisodeDetailActivity wisdomEpisodeDetailActivity) {
        this.activity = wisdomEpisodeDetailActivity;
    }

    @Override
    public final void run() {
        WisdomEpisodeDetailActivity.hideOverlays(this.activity);
    }
}
