/*
 * Stateless Kotlin Function0 that returns App$onCreate$4.perform afresh on every invoke.
 */
package com.milerex.tracker.android;

import kotlin.jvm.functions.Function0;

public final class OnCreateNoArgSupplierB implements Function0 {
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return App$onCreate$4.perform();
    }
}
