/*
 * Adapts BadgeDetailsActivity.onLoadingChanged to a Kotlin one-argument function, casting the
 * incoming value to Boolean and returning that method's result.
 */
package com.milerex.tracker.android.awards.badges;

import kotlin.jvm.functions.Function1;

public final class BadgeDetailsBooleanHandler implements Function1 {
    public final BadgeDetailsActivity activity;

    public BadgeDetailsBooleanHandler(BadgeDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object value) {
        return BadgeDetailsActivity.onLoadingChanged(activity, (Boolean) value);
    }
}
