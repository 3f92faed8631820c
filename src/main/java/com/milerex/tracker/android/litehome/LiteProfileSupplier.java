/*
 * A stateless Function0 whose invoke only returns the result of profileErrorDismissNoOp.
 */
package com.milerex.tracker.android.litehome;

import kotlin.jvm.functions.Function0;

public final class LiteProfileSupplier implements Function0 {
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return LiteProfileScreenKt.profileErrorDismissNoOp();
    }
}
