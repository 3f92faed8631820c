/*
 * Exposes NewExploreFragment$loadData$1.emptyProvider as a Kotlin Function0 with no fields,
 * returning that call's result from each invoke.
 */
package com.milerex.tracker.android.explore;

import kotlin.jvm.functions.Function0;

public final class ExploreEmptyProviderFunction implements Function0 {
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return NewExploreFragment$loadData$1.emptyProvider();
    }
}
