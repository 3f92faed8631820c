/*
 * Forwards each CircleFeedModel it receives to CircleFeedFragment.onFeedModelChanged, together
 * with the fragment captured when the function was built, and returns that method's result.
 */
package com.milerex.tracker.android.circle.ui;

import com.milerex.tracker.android.circle.model.CircleFeedModel;

import kotlin.jvm.functions.Function1;

public final class CircleFeedModelFunction implements Function1 {
    public final CircleFeedFragment feed;

    public CircleFeedModelFunction(CircleFeedFragment circleFeedFragment) {
        this.feed = circleFeedFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        return CircleFeedFragment.onFeedModelChanged(this.feed, (CircleFeedModel) obj);
    }
}
