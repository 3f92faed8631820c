/*
 * A stateless function object whose invoke() returns the result of TapToAddCardAddedScreenKt.a(),
 * with nothing captured.
 */
package com.stripe.android.common.taptoadd.ui;

import kotlin.jvm.functions.Function0;

public final class TapToAddCardAddedScreenLambda implements Function0 {
    @Override
    public final Object invoke() {
        return TapToAddCardAddedScreenKt.a();
    }
}
