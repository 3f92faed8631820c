/*
 * Casts its argument to a kotlin Triple and forwards it with the stored activity to
 * CircleDetailsActivity.onTripleObserved, returning that method's result; the triple is not
 * unpacked here.
 */
package com.milerex.tracker.android.circle.ui;

import kotlin.Triple;
import kotlin.jvm.functions.Function1;

public final class CircleDetailsTripleFunction implements Function1 {
    public final CircleDetailsActivity activity;

    public CircleDetailsTripleFunction(CircleDetailsActivity circleDetailsActivity) {
        this.activity = circleDetailsActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        return CircleDetailsActivity.onTripleObserved(this.activity, (Triple) obj);
    }
}
