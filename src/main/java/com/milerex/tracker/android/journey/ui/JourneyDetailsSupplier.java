/*
 * Stateless Function0 that returns JourneyDetailsActivity.viewModelOptionFactory() on every
 * invoke.
 */
package com.milerex.tracker.android.journey.ui;

import kotlin.jvm.functions.Function0;

public final class JourneyDetailsSupplier
implements Function0 {
    @Override
    public final Object invoke() {
        return JourneyDetailsActivity.viewModelOptionFactory();
    }
}
