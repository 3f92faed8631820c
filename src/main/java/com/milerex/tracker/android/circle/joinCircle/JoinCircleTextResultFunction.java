/*
 * A Function1 that pairs a fixed string with the captured activity. Each call casts the argument
 * to Boolean and calls the static JoinCircleActivity.onTextResult with all three.
 */
package com.milerex.tracker.android.circle.joinCircle;

import kotlin.jvm.functions.Function1;

public final class JoinCircleTextResultFunction implements Function1 {

    public final JoinCircleActivity activity;

    public final String text;

    public JoinCircleTextResultFunction(JoinCircleActivity joinCircleActivity, String str) {
        this.activity = joinCircleActivity;
        this.text = str;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Casting null to Boolean succeeds, so a null argument reaches the handler as null instead
        // of throwing here.
        return JoinCircleActivity.onTextResult(this.activity, this.text, (Boolean) obj);
    }
}
