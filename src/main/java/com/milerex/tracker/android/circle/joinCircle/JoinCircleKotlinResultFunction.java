/*
 * A Function1 that casts its argument to kotlin.Result and forwards it, with the captured
 * activity, to the static JoinCircleActivity.onJoinResult.
 */
package com.milerex.tracker.android.circle.joinCircle;

import kotlin.Result;
import kotlin.jvm.functions.Function1;

public final class JoinCircleKotlinResultFunction implements Function1 {

    public final JoinCircleActivity activity;

    public JoinCircleKotlinResultFunction(JoinCircleActivity joinCircleActivity) {
        this.activity = joinCircleActivity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The handler's return value becomes the result of this invoke.
        return JoinCircleActivity.onJoinResult(this.activity, (Result) obj);
    }
}
