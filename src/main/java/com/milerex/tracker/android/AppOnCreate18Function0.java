/*
 * Wraps a Throwable, not an App, as a no-argument Kotlin function: invoke passes it to
 * App$onCreate$18.reportBranchInitFailure and returns that result.
 */
package com.milerex.tracker.android;

import kotlin.jvm.functions.Function0;

public final class AppOnCreate18Function0 implements Function0 {
    public final Throwable throwable;

    public AppOnCreate18Function0(Throwable th) {
        this.throwable = th;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return App$onCreate$18.reportBranchInitFailure(this.throwable);
    }
}
