/*
 * Function1 holding five strings from construction. On invoke it unboxes a Boolean and calls
 * WisdomEpisodeDetailActivity.handleAiSummaryPayResult with the activity, the five strings in
 * order, and that value last.
 */
package com.milerex.tracker.android.wisdomplaylist;

import kotlin.jvm.functions.Function1;

public final class EpisodeDetailMetadataFunction implements Function1 {
    public final WisdomEpisodeDetailActivity activity;
    public final String firstText;
    public final String secondText;
    public final String thirdText;
    public final String fourthText;
    public final String fifthText;

    /**
     * The strings keep their parameter order all the way to handleAiSummaryPayResult, so swapping
     * two arguments here swaps them there.
     */
    public EpisodeDetailMetadataFunction(WisdomEpisodeDetailActivity wisdomEpisodeDetailActivity, String firstText, String secondText, String thirdText, String fourthText, String fifthText) {
        this.activity = wisdomEpisodeDetailActivity;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
        this.fifthText = fifthText;
    }

    @Override
    public final Object invoke(Object obj) {
        // A null argument throws NullPointerException at unboxing, so the handler never runs.
        return WisdomEpisodeDetailActivity.handleAiSummaryPayResult(this.activity, this.firstText, this.secondText, this.thirdText, this.fourthText, this.fifthText, ((Boolean) obj).booleanValue());
    }
}
