/*
 * Function0 that returns whatever App.syncApplicationLocale() returns, each time invoke is called.
 */
package com.milerex.tracker.android;

import kotlin.jvm.functions.Function0;

public final class AppKInvoker implements Function0 {
    @Override
    public final Object invoke() {
        return App.syncApplicationLocale();
    }
}
