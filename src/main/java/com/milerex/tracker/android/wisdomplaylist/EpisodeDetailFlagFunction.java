/*
 * Function1 that unboxes a Boolean and passes it, with the activity, to
 * WisdomEpisodeDetailActivity.handleCheckCaptionResult.
 */
package com.milerex.tracker.android.wisdomplaylist;

import kotlin.jvm.functions.Function1;

public final class EpisodeDetailFlagFunction implements Function1 {
    public final WisdomEpisodeDetailActivity activity;

    public EpisodeDetailFlagFunction(WisdomEpisodeDetailActivity wisdomEpisodeDetailActivity) {
        this.activity = wisdomEpisodeDetailActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        // A null argument throws NullPointerException at unboxing, before the handler runs.
        return WisdomEpisodeDetailActivity.handleCheckCaptionResult(this.activity, ((Boolean) obj).booleanValue());
    }
}
