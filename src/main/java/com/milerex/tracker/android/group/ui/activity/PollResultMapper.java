/*
 * Stateless function that casts its argument to PollModel and returns the result of
 * GroupFeedActivity.onPollClicked.
 */
package com.milerex.tracker.android.group.ui.activity;

import com.milerex.tracker.android.group.model.PollModel;

import kotlin.jvm.functions.Function1;

public final class PollResultMapper implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        return GroupFeedActivity.onPollClicked((PollModel) obj);
    }
}
