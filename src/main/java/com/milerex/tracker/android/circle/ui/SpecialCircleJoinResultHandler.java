/*
 * Kotlin one-argument callback holding one SpecialCircleJoinActivity; each call casts its value to
 * kotlin.Result and passes the activity and result to onJoinCircleResult, returning its value.
 */
package com.milerex.tracker.android.circle.ui;

import kotlin.Result;
import kotlin.jvm.functions.Function1;

public final class SpecialCircleJoinResultHandler implements Function1 {
    public final /* synthetic */ SpecialCircleJoinActivity activity;

    public /* synthetic */ SpecialCircleJoinResultHandler(SpecialCircleJoinActivity specialCircleJoinActivity) {
        this.activity = specialCircleJoinActivity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        return SpecialCircleJoinActivity.onJoinCircleResult(this.activity, (Result) obj);
    }
}
