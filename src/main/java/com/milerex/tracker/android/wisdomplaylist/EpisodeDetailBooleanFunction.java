/*
 * Function1 that calls WisdomEpisodeDetailActivity.handleCheckAndPlayResult with the activity, the
 * flag fixed at construction and the unboxed Boolean argument.
 */
package com.milerex.tracker.android.wisdomplaylist;

import kotlin.jvm.functions.Function1;

public final class EpisodeDetailBooleanFunction implements Function1 {
    public final WisdomEpisodeDetailActivity activity;
    public final boolean flag;

    public EpisodeDetailBooleanFunction(WisdomEpisodeDetailActivity wisdomEpisodeDetailActivity, boolean flag) {
        this.activity = wisdomEpisodeDetailActivity;
        this.flag = flag;
    }

    @Override
    public final Object invoke(Object obj) {
        // The captured flag comes before the runtime value, and a null argument throws
        // NullPointerException when unboxed.
        return WisdomEpisodeDetailActivity.handleCheckAndPlayResult(this.activity, this.flag, ((Boolean) obj).booleanValue());
    }
}
