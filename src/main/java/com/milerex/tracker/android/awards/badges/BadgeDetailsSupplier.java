/*
 * On each invoke, returns the result of BadgeDetailsActivity.createViewModelFactory as a Kotlin
 * Function0.
 */
package com.milerex.tracker.android.awards.badges;

import kotlin.jvm.functions.Function0;

public final class BadgeDetailsSupplier implements Function0 {
    @Override
    public final Object invoke() {
        return BadgeDetailsActivity.createViewModelFactory();
    }
}
