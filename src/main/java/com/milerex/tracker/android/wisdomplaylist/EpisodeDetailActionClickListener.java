/*
 * Click listener that passes the captured activity and the clicked view to
 * WisdomEpisodeDetailActivity.handleViewSummaryClick.
 */
package com.milerex.tracker.android.wisdomplaylist;

import android.view.View;

public final class EpisodeDetailActionClickListener implements View.OnClickListener {
    public final WisdomEpisodeDetailActivity activity;

    public EpisodeDetailActionClickListener(WisdomEpisodeDetailActivity wisdomEpisodeDetailActivity) {
        this.activity = wisdomEpisodeDetailActivity;
    }

    @Override
    public final void onClick(View view) {
        // The same activity instance handles every click on this listener.
        WisdomEpisodeDetailActivity.handleViewSummaryClick(this.activity, view);
    }
}
