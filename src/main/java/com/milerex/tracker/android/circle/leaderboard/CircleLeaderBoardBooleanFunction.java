/*
 * Adapts a CircleLeaderBoardFragment to a one-argument function, so that a Boolean loading value
 * reaches the fragment's static onLoadingChanged handler together with that fragment.
 */
package com.milerex.tracker.android.circle.leaderboard;

import kotlin.jvm.functions.Function1;

public final /* synthetic */ class CircleLeaderBoardBooleanFunction implements Function1 {
    public final /* synthetic */ CircleLeaderBoardFragment fragment;

    public /* synthetic */ CircleLeaderBoardBooleanFunction(CircleLeaderBoardFragment circleLeaderBoardFragment) {
        this.fragment = circleLeaderBoardFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The argument is cast to Boolean, so a value of another type throws ClassCastException;
        // the handler's result is returned unchanged.
        return CircleLeaderBoardFragment.onLoadingChanged(this.fragment, (Boolean) obj);
    }
}
