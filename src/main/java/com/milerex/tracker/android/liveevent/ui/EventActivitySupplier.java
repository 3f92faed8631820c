/*
 * A stateless no-argument function that returns whatever LiveEventActivity.noOpAction returns on
 * each call.
 */
package com.milerex.tracker.android.liveevent.ui;

import kotlin.jvm.functions.Function0;

public final class EventActivitySupplier implements Function0 {
    @Override
    public final Object invoke() {
        return LiveEventActivity.noOpAction();
    }
}
