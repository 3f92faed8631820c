/*
 * Casts its argument to a kotlin Pair and passes it with the stored activity to
 * CircleDetailsActivity.onPairObserved; the pair's contents are not inspected here.
 */
package com.milerex.tracker.android.circle.ui;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;

public final class CircleDetailsPairHandler2 implements Function1 {
    public final CircleDetailsActivity activity;

    public CircleDetailsPairHandler2(CircleDetailsActivity circleDetailsActivity) {
        this.activity = circleDetailsActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        return CircleDetailsActivity.onPairObserved(this.activity, (Pair) obj);
    }
}
