/*
 * Runnable that hands a list captured at construction, along with the activity, to
 * WisdomEpisodeDetailActivity.onCaptionLinesLoaded.
 */
package com.milerex.tracker.android.wisdomplaylist;

import java.util.List;

public final class EpisodeListRunnable implements Runnable {
    public final WisdomEpisodeDetailActivity activity;
    /**
     * Stored as given, so any change made to the list before run() is seen by the handler.
     */
    public final List list;

    public EpisodeListRunnable(WisdomEpisodeDetailActivity wisdomEpisodeDetailActivity, List list) {
        this.activity = wisdomEpisodeDetailActivity;
        this.list = list;
    }

    @Override
    public final void run() {
        WisdomEpisodeDetailActivity.onCaptionLinesLoaded(this.activity, this.list);
    }
}
