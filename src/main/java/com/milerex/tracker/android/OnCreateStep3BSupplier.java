/*
 * Stateless Function0 returning the result of App$onCreate$3.initRetrofitBuilder on each invoke.
 */
package com.milerex.tracker.android;

import kotlin.jvm.functions.Function0;

public final class OnCreateStep3BSupplier implements Function0 {
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return App$onCreate$3.initRetrofitBuilder();
    }
}
