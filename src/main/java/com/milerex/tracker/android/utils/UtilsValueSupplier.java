/*
 * Stateless Function0 that calls UtilsKt.clearCustomerIdentity on every invoke and returns its
 * result.
 */
package com.milerex.tracker.android.utils;

import kotlin.jvm.functions.Function0;

public final class UtilsValueSupplier implements Function0 {
    @Override
    public final Object invoke() {
        return UtilsKt.clearCustomerIdentity();
    }
}
