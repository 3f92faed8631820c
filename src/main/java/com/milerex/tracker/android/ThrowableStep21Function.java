/*
 * Function0 capturing a Throwable so App$onCreate$21.recordBranchFailure can be called with it
 * later; invoke returns that result.
 */
package com.milerex.tracker.android;

import kotlin.jvm.functions.Function0;

public final class ThrowableStep21Function implements Function0 {
    public final Throwable throwable;

    public ThrowableStep21Function(Throwable th) {
        this.throwable = th;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return App$onCreate$21.recordBranchFailure(this.throwable);
    }
}
