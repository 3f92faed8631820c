/*
 * Function1 that casts its argument to List and passes it, with the activity, to
 * WisdomEpisodeDetailActivity.handleTranscriptToggle.
 */
package com.milerex.tracker.android.wisdomplaylist;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class EpisodeDetailListFunction implements Function1 {
    public final WisdomEpisodeDetailActivity activity;

    public EpisodeDetailListFunction(WisdomEpisodeDetailActivity wisdomEpisodeDetailActivity) {
        this.activity = wisdomEpisodeDetailActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        // The list is forwarded as is, and a null argument passes through with no check.
        return WisdomEpisodeDetailActivity.handleTranscriptToggle(this.activity, (List) obj);
    }
}
