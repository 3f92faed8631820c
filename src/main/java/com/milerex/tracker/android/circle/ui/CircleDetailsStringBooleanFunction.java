/*
 * Captures an activity and two strings, and when called with a Boolean passes all four to
 * CircleDetailsActivity.onCheckPayAddCalendarResult, returning its result.
 */
package com.milerex.tracker.android.circle.ui;

import kotlin.jvm.functions.Function1;

public final class CircleDetailsStringBooleanFunction implements Function1 {
    public final CircleDetailsActivity activity;
    public final String first;
    public final String second;

    public CircleDetailsStringBooleanFunction(CircleDetailsActivity circleDetailsActivity, String str, String str2) {
        this.activity = circleDetailsActivity;
        this.first = str;
        this.second = str2;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The strings are passed in constructor order, first then second, and a null argument
        // fails while being unboxed.
        return CircleDetailsActivity.onCheckPayAddCalendarResult(this.activity, this.first, this.second, ((Boolean) obj).booleanValue());
    }
}
