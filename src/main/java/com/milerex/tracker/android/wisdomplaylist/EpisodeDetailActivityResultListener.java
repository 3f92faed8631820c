/*
 * Activity-result callback that hands each result, along with the captured activity, to
 * WisdomEpisodeDetailActivity.handleLocationResult.
 */
package com.milerex.tracker.android.wisdomplaylist;

import androidx.activity.result.ActivityResult;

public final class EpisodeDetailActivityResultListener implements i.a_2 {
    public final WisdomEpisodeDetailActivity activity;

    public EpisodeDetailActivityResultListener(WisdomEpisodeDetailActivity wisdomEpisodeDetailActivity) {
        this.activity = wisdomEpisodeDetailActivity;
    }

    @Override
    public final void onActivityResult(Object obj) {
        // The result arrives as Object and is cast to ActivityResult, so any other type throws
        // ClassCastException.
        WisdomEpisodeDetailActivity.handleLocationResult(this.activity, (ActivityResult) obj);
    }
}
