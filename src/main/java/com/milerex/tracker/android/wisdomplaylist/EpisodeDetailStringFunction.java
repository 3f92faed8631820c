/*
 * Function1 holding three strings from construction. It calls
 * WisdomEpisodeDetailActivity.handleTranscriptPayResult with the activity, the strings in order
 * and the unboxed Boolean argument.
 */
package com.milerex.tracker.android.wisdomplaylist;

import kotlin.jvm.functions.Function1;

public final class EpisodeDetailStringFunction implements Function1 {
    public final WisdomEpisodeDetailActivity activity;
    public final String firstText;
    public final String secondText;
    public final String thirdText;

    public EpisodeDetailStringFunction(WisdomEpisodeDetailActivity wisdomEpisodeDetailActivity, String firstText, String secondText, String thirdText) {
        this.activity = wisdomEpisodeDetailActivity;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
    }

    @Override
    public final Object invoke(Object obj) {
        // Unboxing happens before the call, so a null argument throws NullPointerException and the
        // handler never runs.
        return WisdomEpisodeDetailActivity.handleTranscriptPayResult(this.activity, this.firstText, this.secondText, this.thirdText, ((Boolean) obj).booleanValue());
    }
}
