/*
 * Click listener that passes the captured activity and the clicked view to
 * WisdomEpisodeDetailActivity.handleExitFullScreenClick.
 */
package com.milerex.tracker.android.wisdomplaylist;

import android.view.View;

public final class EpisodeDetailClickListener implements View.OnClickListener {
    public final WisdomEpisodeDetailActivity activity;

    public EpisodeDetailClickListener(WisdomEpisodeDetailActivity wisdomEpisodeDetailActivity) {
        this.activity = wisdomEpisodeDetailActivity;
    }

    @Override
    public final void onClick(View view) {
        // The activity comes from construction, not from the view.
        WisdomEpisodeDetailActivity.handleExitFullScreenClick(this.activity, view);
    }
}
