/*
 * Casts its argument to Integer and returns Home.dynamicFeatureResult of it.
 */
package com.milerex.tracker.android.dashboard;

import kotlin.jvm.functions.Function1;

public final class HomeIntegerFunction1 implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        return Home.dynamicFeatureResult((Integer) obj);
    }
}
