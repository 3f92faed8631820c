/*
 * A Kotlin Function1 that casts its argument to CircleJoinResponse and passes it, with the
 * captured activity, to the static JoinCircleActivity.onJoinResponse, returning that method's
 * result.
 */
package com.milerex.tracker.android.circle.joinCircle;

import com.milerex.tracker.android.circle.joinCircle.model.CircleJoinResponse;

import kotlin.jvm.functions.Function1;

public final class JoinCircleJoinResponseFunction implements Function1 {

    public final JoinCircleActivity activity;

    public JoinCircleJoinResponseFunction(JoinCircleActivity joinCircleActivity) {
        this.activity = joinCircleActivity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // A null argument passes the cast and reaches the handler as null.
        return JoinCircleActivity.onJoinResponse(this.activity, (CircleJoinResponse) obj);
    }
}
