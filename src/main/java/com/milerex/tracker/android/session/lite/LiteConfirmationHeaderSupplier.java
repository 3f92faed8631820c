/*
 * Stateless zero-argument function returning whatever
 * LiteSessionConfirmationScreenKt.emptyUnitAction returns. It holds no fields.
 */
package com.milerex.tracker.android.session.lite;

import kotlin.jvm.functions.Function0;

public final class LiteConfirmationHeaderSupplier implements Function0 {
    public LiteConfirmationHeaderSupplier() {
    }

    @Override
    public final Object invoke() {
        return LiteSessionConfirmationScreenKt.emptyUnitAction();
    }
}
