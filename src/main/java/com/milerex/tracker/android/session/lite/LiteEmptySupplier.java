/*
 * Stateless zero-argument function that returns whatever
 * LiteSessionConfirmationScreenKt.createFlowIndexState returns each time it is invoked.
 */
package com.milerex.tracker.android.session.lite;

import kotlin.jvm.functions.Function0;

public final class LiteEmptySupplier implements Function0 {
    public LiteEmptySupplier() {
    }

    @Override
    public final Object invoke() {
        return LiteSessionConfirmationScreenKt.createFlowIndexState();
    }
}
