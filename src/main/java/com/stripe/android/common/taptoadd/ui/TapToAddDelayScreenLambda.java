/*
 * A two-argument function object that casts its arguments to Composer and Integer and forwards
 * them; arguments of other types throw ClassCastException.
 */
package com.stripe.android.common.taptoadd.ui;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class TapToAddDelayScreenLambda implements Function2 {
    @Override
    public final Object invoke(Object p0, Object p1) {
        return ComposableSingletons$TapToAddDelayScreenKt.a((Composer) p0, (Integer) p1);
    }
}
