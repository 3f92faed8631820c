/*
 * Click listener that passes the captured activity and the clicked view to
 * WisdomEpisodeDetailActivity.handleSetupListenersClick1.
 */
package com.milerex.tracker.android.wisdomplaylist;

import android.view.View;

public final class EpisodeDetailSecondClickListener implements View.OnClickListener {
    public final WisdomEpisodeDetailActivity activity;

    public EpisodeDetailSecondClickListener(WisdomEpisodeDetailActivity wisdomEpisodeDetailActivity) {
        this.activity = wisdomEpisodeDetailActivity;
    }

    @Override
    public final void onClick(View view) {
        // The activity comes from construction, not from the view.
        WisdomEpisodeDetailActivity.handleSetupListenersClick1(this.activity, view);
    }
}
