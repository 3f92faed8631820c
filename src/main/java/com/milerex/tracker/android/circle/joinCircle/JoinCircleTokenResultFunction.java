/*
 * A Function1 that casts its argument to FeedItemResult and forwards it, with the captured
 * activity, to the static JoinCircleActivity.onFeedItemResult.
 */
package com.milerex.tracker.android.circle.joinCircle;

import feed.FeedItemResult;

import kotlin.jvm.functions.Function1;

public final class JoinCircleTokenResultFunction implements Function1 {

    public final JoinCircleActivity activity;

    public JoinCircleTokenResultFunction(JoinCircleActivity joinCircleActivity) {
        this.activity = joinCircleActivity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // A non-null argument of any other type fails here with ClassCastException.
        return JoinCircleActivity.onFeedItemResult(this.activity, (FeedItemResult) obj);
    }
}
