/*
 * Supplier that produces the confirmation screen's initial state value on demand.
 */
package com.milerex.tracker.android.session.lite;

import kotlin.jvm.functions.Function0;

public final class LiteConfirmationSupplier implements Function0 {
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return LiteSessionConfirmationScreenKt.createInitialState();
    }
}
